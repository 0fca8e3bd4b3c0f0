/*
 * Runnable that activates the native window, reading the handle's mWindowId when it runs rather
 * than when it is built.
 */
package com.drarovan.win32_windowing_system;

class WindowActivateTask implements Runnable {
    
    final Win32TitledWindowHandle window;
    
    WindowActivateTask(Win32TitledWindowHandle windowHandle)
    {
        window = windowHandle;
    }
    
    @Override
    public void run()
    {
        Win32TitledWindowHandle.activate(window.mWindowId);
    }
}
