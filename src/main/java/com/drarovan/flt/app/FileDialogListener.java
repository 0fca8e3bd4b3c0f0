/*
 * Reports the opening and closing of any file dialog to the application, without passing on which
 * dialog it was.
 */
package com.drarovan.flt.app;

class FileDialogListener implements com.drarovan.windowing_system.FileDialogListener {
    final MainApplication app;

    FileDialogListener(final MainApplication app) {
        this.app = app;
    }

    @Override
    public void onFileDialogOpened(final com.drarovan.windowing_system.FileDialog dialog) {
        this.app.onFileDialogOpened();
    }

    @Override
    public void fileDialogClosed(final com.drarovan.windowing_system.FileDialog dialog) {
        this.app.onFileDialogClosed();
    }
}
