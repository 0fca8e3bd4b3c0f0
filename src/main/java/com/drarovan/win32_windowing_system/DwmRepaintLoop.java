package com.drarovan.win32_windowing_system;

import com.drarovan.windowing_system.QueuedEventSource;

/**
 * Repaint thread that waits on DWM flush and then enqueues an event, about once per compositor
 * frame, until stopped.
 */
class DwmRepaintLoop extends QueuedEventSource {
 
    protected DwmRepaintLoop(Win32Display display)
    {
        super(display);
        renderThread.start();
    }

    void requestFrame()
    {
        enqueue();
    }

    void stopAndJoin()
    {
        // running is volatile, so the loop sees the change on its next check; join
        // waits for the thread to finish.
        this.running = false;
        try {
            renderThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }
    
    private void renderLoop()
    {
        while (running) {
            Win32Display.callDwmFlush();
            enqueue();
        }
    }
    
    private volatile boolean running = true;
    
    private final Thread renderThread = new Thread(this::renderLoop, "Repaint");
    
}
