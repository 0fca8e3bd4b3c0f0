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
        // running is a plain field, so the loop may only see the change on a later iteration; join
        // waits for the thread to finish.
        this.running = false;
        try {
            renderThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    
    private void renderLoop()
    {
        while (running) {
            Win32Display.callDwmFlush();
            enqueue();
        }
    }
    
    private boolean running = true;
    
    private final Thread renderThread = new Thread(this::renderLoop, "Repaint");
    
}
