/*
 * Runnable that applies the stored cursor code to the handle's window by calling the handle's own
 * setCursor with its window id.
 */
package com.drarovan.win32_windowing_system;

class CursorTask implements Runnable
{
    final int cursor;
    final Win32WindowHandle handle;

    CursorTask(Win32WindowHandle handle, int cursor) {
        this.handle = handle;
        this.cursor = cursor;
    }

    @Override
    public void run() {
        this.handle.setCursor(this.handle.mWindowId, this.cursor);
    }
}
