/*
 * Runnable that puts text on the clipboard as text/plain in a new non-persistent DataTransfer,
 * handed to the display's event source.
 */
package com.drarovan.win32_windowing_system;

class TextTransferTask implements Runnable {
    
    final String text;
    
    final Win32Display display;
    
    TextTransferTask(Win32Display display, String text)
    {
        this.display = display;
        this.text = text;
    }

    @Override
    public void run()
    {
        final DataTransfer data = new DataTransfer(display, false);
        // CRLF pairs become LF, so "a\r\nb" is stored as "a\nb"; a lone CR is kept.
        data.setContent("text/plain", text.replace("\r\n", "\n"));
        display.getEventSource().setClipboard(data);
    }

}
