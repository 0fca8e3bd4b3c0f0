/*
 * Runnable that removes a caption area from the window. It calls the same static add-or-remove
 * routine used for adding, with the flag false, the stored x, y, width and height, and the
 * padding.
 */
package com.drarovan.win32_windowing_system;

class RemoveCaptionAreaTask implements Runnable
{
    final int x;
    final int y;
    final int width;
    final int height;
    final int padding;
    final Win32TitledWindowHandle handle;

    RemoveCaptionAreaTask(Win32TitledWindowHandle handle, int x, int y, int width, int height, int padding) {
        this.handle = handle;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    @Override
    public void run() {
        Win32TitledWindowHandle.addOrRemoveCaptionArea(this.handle.mWindowId, false, this.x, this.y, this.width, this.height, this.padding);
    }
}
