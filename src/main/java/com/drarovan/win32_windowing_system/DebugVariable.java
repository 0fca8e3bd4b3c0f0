/*
 * Runnable that opens a native file dialog. It reads the dialog's title, save mode, file flag,
 * multi-select flag and selection mode, then passes them to the dialog's native show call along
 * with the stored title, directory, default name and filter labels.
 */
package com.drarovan.win32_windowing_system;

import java.util.List;

import com.drarovan.windowing_system.FileSelectionMode;

class DebugVariable implements Runnable
{
    final Win32Display display;
    final Win32TitledWindowHandle handle;
    final String title;
    final String directory;
    final String defaultName;
    final List filterLabels;
    final Win32FileDialog dialog;

    DebugVariable(Win32FileDialog dialog, Win32Display display, Win32TitledWindowHandle handle, String title, String directory, String defaultName, List filterLabels) {
        this.dialog = dialog;
        this.display = display;
        this.handle = handle;
        this.title = title;
        this.directory = directory;
        this.defaultName = defaultName;
        this.filterLabels = filterLabels;
    }

    @Override
    public void run() {
        // With no owner handle the window id is sent as 0. The directory-only flag is true only
        // for DIRECTORY_ONLY mode. Filter labels and current selections are copied into String
        // arrays, so a non-String element makes toArray throw ArrayStoreException.
        this.dialog.showNative(this.display.nativeHandle, this.handle != null ? this.handle.mWindowId : 0L, this.dialog.getTitle(), this.dialog.isSaveMode(), this.dialog.isAllowFiles(), this.dialog.isMultiSelect(), this.dialog.getMode() == FileSelectionMode.DIRECTORY_ONLY, this.title, this.directory, this.defaultName, (String[])this.filterLabels.toArray(new String[0]), (String[])this.dialog.selectedFiles2.toArray(new String[0]));
    }
}
