/*
 * Frame request that lets the requesting thread block until the frame is handled. waitForFrame
 * wraps a wait on a zero-permit semaphore in the display's beginFrameWait and endFrameWait calls.
 * Either onFrameDone or endProcessing releases a permit and wakes it.
 */
package com.drarovan.win32_windowing_system;

import com.drarovan.windowing_system.TopLevelWindowHandle;

import java.util.concurrent.Semaphore;

import static unnamed.Check.check;

import unnamed.ButtonState;
import unnamed.Check;
import unnamed.Clipboard;
import unnamed.DragPoint;
import unnamed.FrameRequest;

class SyncFrameTask extends FrameRequest
{

    public SyncFrameTask(TopLevelWindowHandle windowHandle, long timestamp, DragPoint dragPoint, boolean prv, ButtonState buttonState, double xPos, double yPos,
                         double xOffset, double yOffset, double zoomFactor, double rotation, Clipboard clipboard)
    {
        super(windowHandle, timestamp, dragPoint, prv, buttonState, xPos, yPos, xOffset, yOffset, zoomFactor, rotation, clipboard);
    }

    /**
     * Starts with no permits, so acquire blocks until the first release; if both onFrameDone and
     * endProcessing run, one spare permit is left.
     */
    private final Semaphore frameSemaphore = new Semaphore(0);

    @Override
    protected void onFrameDone()
    {
        frameSemaphore.release();
    }

    @Override
    public void endProcessing()
    {
        super.endProcessing();
        // Releasing here also wakes the waiter when processing ends through this path rather than
        // through onFrameDone.
        frameSemaphore.release();
    }

    public void waitForFrame()
    {
        final Win32Display display = (Win32Display) getDisplay();
        display.beginFrameWait();
        // An interrupt is reported and the interrupt flag is restored, and the wait still ends with endFrameWait.
        try {
            frameSemaphore.acquire();
        }
        catch (InterruptedException e) {
            Check.logger.error(e);
            Thread.currentThread().interrupt();
        }
        display.endFrameWait();
        // Checked only with assertions enabled: after waking, a surface is expected to be set.
        assert check(getSurface() != null);
    }
    
}
