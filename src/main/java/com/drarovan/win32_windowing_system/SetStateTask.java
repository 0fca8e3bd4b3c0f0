/*
 * Runnable that applies the stored integer state to the handle's window through the static
 * setWindowState call.
 */
package com.drarovan.win32_windowing_system;

class SetStateTask implements Runnable
{
    final int state;
    final Win32TitledWindowHandle handle;

    SetStateTask(Win32TitledWindowHandle handle, int state) {
        this.handle = handle;
        this.state = state;
    }

    @Override
    public void run() {
        Win32TitledWindowHandle.setWindowState(this.handle.mWindowId, this.state);
    }
}
