/*
 * Runnable that cancels the Win32FileDialog it was built with, each time it runs.
 */
package com.drarovan.win32_windowing_system;

class FileDialogTask implements Runnable {
    final Win32FileDialog dialog;
    
    FileDialogTask(Win32FileDialog dialog)
    {
        this.dialog = dialog;
    }
    
    @Override
    public void run()
    {
        dialog.cancel();
    }
}
