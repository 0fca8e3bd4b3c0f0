/*
 * Runnable that resizes the window through setWindowPos. It passes zero for x and y, the stored
 * width and height, and the flags false and true.
 */
package com.drarovan.win32_windowing_system;

class SetSizeTask implements Runnable
{
    final int width;
    final int height;
    final Win32WindowHandle handle;

    SetSizeTask(Win32WindowHandle handle, int width, int height) {
        this.handle = handle;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        Win32WindowHandle.setWindowPos(this.handle.mWindowId, 0, 0, this.width, this.height, false, true);
    }
}
