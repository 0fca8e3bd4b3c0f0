/*
 * Counts down a latch when a sample reference stops recording. eventOccurred hands each
 * state-change event to onRecordingEvent. That method asserts the move is out of RECORDING,
 * releases the latch a waiting thread may block on, and removes itself from the reference's value
 * curve event.
 */
package com.drarovan.flt.app.testing;

import java.util.concurrent.CountDownLatch;

import unnamed.EventArgs;
import unnamed.EventHandler;
import unnamed.FileReferenceState;
import unnamed.DebugUtil;
import unnamed.ValueCurve;

class RecordingCompletionListener implements EventHandler<EventArgs> {

    final CountDownLatch latch;

    final TestSampleReference reference;

    RecordingCompletionListener(final TestSampleReference reference, final CountDownLatch latch) {
        this.reference = reference;
        this.latch = latch;
    }

    public void onRecordingEvent(final EventArgs eventArgs) {
        assert DebugUtil.check(eventArgs.getOldState() == FileReferenceState.RECORDING);
        assert DebugUtil.check(eventArgs.getNewState() != FileReferenceState.RECORDING);

        this.latch.countDown();

        // The ValueCurve cast runs after the countdown, so the latch is already released if the
        // cast throws.
        final ValueCurve valueCurve = (ValueCurve) this.reference.model;
        valueCurve.getStateChangedEvent().removeListener(this);

    }


    @Override
    public void eventOccurred(EventArgs sender) {
        onRecordingEvent(sender);
    }
}
