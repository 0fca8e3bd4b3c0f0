/*
 * Runnable that sets the handle's window title to the stored string through the static changeTitle
 * call.
 */
package com.drarovan.win32_windowing_system;

class SetTitleTask implements Runnable
{
    final String title;
    final Win32TitledWindowHandle handle;

    SetTitleTask(Win32TitledWindowHandle handle, String title) {
        this.handle = handle;
        this.title = title;
    }

    @Override
    public void run() {
        Win32TitledWindowHandle.changeTitle(this.handle.mWindowId, this.title);
    }
}
