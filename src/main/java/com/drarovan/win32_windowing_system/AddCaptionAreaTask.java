/*
 * Runnable that adds a caption area of the stored height to the window, calling the shared
 * add-or-remove routine with the add flag set and zeros for the other four arguments.
 */
package com.drarovan.win32_windowing_system;

class AddCaptionAreaTask implements Runnable
{
    final int height;
    final Win32TitledWindowHandle handle;

    AddCaptionAreaTask(Win32TitledWindowHandle handle, int height) {
        this.handle = handle;
        this.height = height;
    }

    @Override
    public void run() {
        Win32TitledWindowHandle.addOrRemoveCaptionArea(this.handle.mWindowId, true, this.height, 0, 0, 0, 0);
    }
}
