/*
 * Thread named with a number from Win32Display's static counter, which each construction
 * increments before use.
 */
package com.drarovan.win32_windowing_system;

final class OpenGlRenderThread extends Thread {
    public OpenGlRenderThread(Runnable r)
    {
        super(r);
        Win32Display.openGlThreadCount++;
        setName("Open GL Rendering Thread " + Win32Display.openGlThreadCount);
    }
}
