/*
 * Runnable that hides the cursor over the handle's window by calling showCursor with false.
 */
package com.drarovan.win32_windowing_system;

class HideCursorTask implements Runnable
{
    final Win32WindowHandle handle;

    HideCursorTask(Win32WindowHandle handle) {
        this.handle = handle;
    }

    @Override
    public void run() {
        this.handle.showCursor(this.handle.mWindowId, false);
    }
}
