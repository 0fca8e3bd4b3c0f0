/*
 * Runnable that applies a queued hide through hideNative, which also shows a hidden cursor again.
 */
package com.drarovan.win32_windowing_system;

class WindowHideTask implements Runnable {
    
    final Win32WindowHandle window;
    
    WindowHideTask(Win32WindowHandle window)
    {
        this.window = window;
    }
    
    @Override
    public void run()
    {
        window.hideNative();
    }
}
