/*
 * Runnable that destroys a native window using the id captured at construction, because close
 * zeroes mWindowId right after queuing it.
 */
package com.drarovan.win32_windowing_system;

class WindowDisposeTask implements Runnable {

    final long windowId;
    final Win32WindowHandle window;
    
    WindowDisposeTask(Win32WindowHandle window, long mWindowId)
    {
        this.window = window;
        this.windowId = mWindowId;
    }
    
    @Override
    public void run()
    {
        window.destroyWindow(windowId);
    }
}
