/*
 * Runnable that asks the stored window handle to create its native window when it runs.
 */
package com.drarovan.win32_windowing_system;

class CreateWindowTask implements Runnable
{
    final Win32WindowHandle handle;

    CreateWindowTask(Win32WindowHandle handle) { this.handle = handle; }

    @Override
    public void run() {
        this.handle.createWindow();
    }
}
