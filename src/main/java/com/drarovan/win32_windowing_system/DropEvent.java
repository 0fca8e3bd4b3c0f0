/*
 * Drag event whose process step does nothing; completion is signalled through a semaphore instead.
 * endProcessing releases the semaphore, and awaitCompletion blocks on it between the display's
 * beginWait and endWait calls, so a waiting thread resumes only once processing of this event has
 * ended.
 */
package com.drarovan.win32_windowing_system;

import com.drarovan.windowing_system.TopLevelWindowHandle;

import java.util.concurrent.Semaphore;

import unnamed.ButtonState;
import unnamed.Check;
import unnamed.Clipboard;
import unnamed.DragPoint;
import unnamed.WindowDragEvent;

public class DropEvent extends WindowDragEvent
{
    /**
     * Starts with zero permits, so awaitCompletion returns only after endProcessing has released
     * one; a release that happens first is kept and lets the wait return at once.
     */
    private final Semaphore semaphore = new Semaphore(0);

    public DropEvent(TopLevelWindowHandle target, long debugName, DragPoint point, boolean isPreview, ButtonState buttons, double x, double y, double modX, double modY, double mods, double scrollY, Clipboard data)
    {
        super(target, debugName, point, isPreview, buttons, x, y, modX, modY, mods, scrollY, data);
    }

    @Override
    protected void process() {
    }

    @Override
    public void endProcessing() {
        super.endProcessing();
        semaphore.release();
    }

    // Blocks until endProcessing() has been called for this event.
    public void awaitCompletion()
    {
        final Win32Display display = (Win32Display) this.getDisplay();
        display.beginWait();
        try {
            semaphore.acquire();
        }
        catch (InterruptedException caught) {
            Check.logger.error(caught);
            // After an interrupt it still waits for the release, then sets the thread's interrupt
            // flag again so callers can see it.
            semaphore.acquireUninterruptibly();
            Thread.currentThread().interrupt();
        }
        display.endWait();
        assert Check.check(this.getWindow() != null);
    }
}
