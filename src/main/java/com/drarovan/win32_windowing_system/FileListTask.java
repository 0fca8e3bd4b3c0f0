/*
 * Runnable that wraps file paths in a new non-persistent DataTransfer and makes it the display
 * event source's clipboard.
 */
package com.drarovan.win32_windowing_system;

class FileListTask implements Runnable {
    
    final String[] files;
    
    final Win32Display display;
    
    FileListTask(Win32Display display, String[] files)
    {
        this.display = display;
        this.files = files;
    }

    @Override
    public void run()
    {
        final DataTransfer data = new DataTransfer(display, false);
        // An empty array still replaces the clipboard, with a DataTransfer holding no files.
        for (final String file : files) {
            data.addFile(file);
        }
        display.getEventSource().setClipboard(data);
    }

}
