/*
 * Thread that runs the display's event processing for the display's native handle once it is
 * started.
 */
package com.drarovan.win32_windowing_system;

class EventThread extends Thread
{
    final Win32Display display;

    EventThread(Win32Display display, String name) {
        super(name);
        this.display = display;
    }

    @Override
    public void run() {
        display.processEvents(this.display.nativeHandle);
    }
}
