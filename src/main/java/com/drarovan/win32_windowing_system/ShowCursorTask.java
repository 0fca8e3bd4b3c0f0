/*
 * Runnable that shows the cursor over the handle's window by calling showCursor with true.
 */
package com.drarovan.win32_windowing_system;

class ShowCursorTask implements Runnable
{
    final Win32WindowHandle handle;

    ShowCursorTask(Win32WindowHandle handle) {
        this.handle = handle;
    }

    @Override
    public void run() {
        this.handle.showCursor(this.handle.mWindowId, true);
    }
}
