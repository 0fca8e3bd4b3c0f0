/*
 * Thread factory whose newThread forwards to newRenderThread, which wraps each runnable in a new
 * OpenGlRenderThread.
 */
package com.drarovan.win32_windowing_system;

import java.util.concurrent.ThreadFactory;

class OpenGlRenderThreadFactory implements ThreadFactory
{
    final Win32Display display;

    OpenGlRenderThreadFactory(Win32Display display) { this.display = display; }

    public OpenGlRenderThread newRenderThread(final Runnable target) {
        return new OpenGlRenderThread(target);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return newRenderThread(runnable);
    }
}
