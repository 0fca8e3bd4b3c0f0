package com.drarovan.win32_windowing_system;

import com.drarovan.windowing_system.FileSelectionMode;

import java.util.List;

/**
 * Opens the native file dialog with the values gathered on the calling thread; the filter list
 * alternates labels and patterns.
 */
class FileDialogShowTask implements Runnable
{
    final Win32FileDialog dialog;
    final Win32Display display;
    final Win32TitledWindowHandle window;
    final String dir;
    final String filename;
    final String defaultExtension;
    final List<String> filterList;

    FileDialogShowTask(Win32FileDialog dialog, Win32Display display, Win32TitledWindowHandle window, String dir, String filename,
            String defaultExtension, List<String> filterList) {
        this.dialog = dialog;
        this.display = display;
        this.window = window;
        this.dir = dir;
        this.filename = filename;
        this.defaultExtension = defaultExtension;
        this.filterList = filterList;
    }

    @Override
    public void run() {
        final int count = filterList.size() / 2;
        final String[] names = new String[count];
        final String[] patterns = new String[count];
        for (int i = 0; i < count; i++) {
            names[i] = filterList.get(2 * i);
            patterns[i] = filterList.get(2 * i + 1);
        }
        final FileSelectionMode mode = dialog.getMode();
        dialog.showNative(display.nativeHandle, window != null ? window.getNativeHandle() : 0L, dialog.getTitle(), dialog.isSaveMode(),
                mode != FileSelectionMode.DIRECTORY_ONLY, mode != FileSelectionMode.FILE_ONLY, dialog.isMultiSelect(), dir, filename,
                defaultExtension, names, patterns);
    }
}
