package com.drarovan.flt.app.testing;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.ChannelTrack;
import unnamed.Clip3;

/**
 * Gathers the clip event that a render into a track's clip gives: the render tells it when it has
 * ended, and the test thread waits here for that.
 */
class DebugScope extends AbstractTestObject {

    DebugScope(final DrarovanStudioTest test, final ChannelTrack track) {
        super(test);
        this.track = track;
    }

    /**
     * The track whose clip the render writes into.
     */
    public ChannelTrack getTrack() {
        return this.track;
    }

    /**
     * Told by the render once it has ended: the clip it rendered into, whether it succeeded, and
     * why not.
     */
    void renderFinished(final Clip3 clip, final boolean success, final String message) {
        this.clip = clip;
        this.success = success;
        this.message = message;
        this.done.countDown();
    }

    /**
     * Waits until the render has ended (at most the test's time limit, when it has one) and
     * returns the clip event it rendered into; null after a failure, which the test is told of.
     */
    public TestAudioNoteClipEvent getClipEvent() {
        try {
            final double timeout = this.owner.getTimeout();
            if (timeout < 0) {
                this.done.await();
            } else if (!this.done.await((long) (timeout * 1000.0), TimeUnit.MILLISECONDS)) {
                reportError("The render did not end in time");
                return null;
            }
        } catch (final InterruptedException e) {
            Thread.currentThread().interrupt();
            reportException("Interrupted while waiting for the render", e);
            return null;
        }
        if (!this.success) {
            reportError("Render failed: " + this.message);
            return null;
        }
        return (TestAudioNoteClipEvent) wrapIn(this.clip, TestAudioNoteClipEvent.class);
    }

    private final ChannelTrack track;
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Clip3 clip;
    private volatile boolean success;
    private volatile String message;
}
