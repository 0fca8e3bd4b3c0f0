/*
 * Runnable that shows the native window; its flag is the interactive value sampled by showAsync
 * and is passed as showNative's fullscreen argument.
 */
package com.drarovan.win32_windowing_system;

class WindowShowTask implements Runnable {
    
    final boolean visible;
    
    final Win32WindowHandle window;
    
    WindowShowTask(Win32WindowHandle window, boolean visible)
    {
        this.window = window;
        this.visible = visible;
    }
    
    @Override
    public void run()
    {
        window.showNative(visible);
    }
}
