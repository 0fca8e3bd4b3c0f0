package com.drarovan.flt.app.testing;

import unnamed.DoubleRangeValue;
import unnamed.Transport;

/**
 * Test wrapper for {@link Transport}.
 */
public class TestTransport extends TestModelObject {

    public TestTransport(final DrarovanStudioTest test, final Transport model) {
        super(test, model);
    }

    /**
     * The tempo parameter, as getTempoControl.
     */
    public TestDecimalValueAtom getTempo() {
        return getTempoControl();
    }

    public TestDecimalValueAtom getTempoControl() {
        return (TestDecimalValueAtom) this.getWrapper(((Transport) this.model)::getTempoParameter, TestDecimalValueAtom.class);
    }

    /**
     * The time signature parameter of the transport.
     */
    public TestDecimalValueAtom getTimeSignature() {
        return (TestDecimalValueAtom) this.getWrapper(((Transport) this.model)::getTimeSignature, TestDecimalValueAtom.class);
    }

    public boolean isPlaying() {
        return this.query(((Transport) this.model)::isPlaying);
    }

    /**
     * Plays from the start beat and waits until the play position has passed the end beat.
     */
    public void play(final double startBeat, final double endBeat) {
        this.perform(() -> {
            ((Transport) this.model).setPosition(startBeat);
            ((Transport) this.model).play();
        });
        while (this.query(((Transport) this.model)::getPlayPosition) < endBeat) {
            Thread.yield();
        }
        this.perform(((Transport) this.model)::stop);
    }

    public TestLoopRegion getLoopRegion() {
        return (TestLoopRegion) this.getWrapper(() -> ((Transport) this.model).getArrangerLoop(), TestLoopRegion.class);
    }

    /**
     * Sets the arranger loop to start at the beat and last the length in beats.
     */
    public void setLoopRange(final double start, final double length) {
        this.perform(() -> {
            final DoubleRangeValue range = ((Transport) this.model).getArrangerLoop().getRange();
            range.setStart(start);
            range.setLength(length);
        });
    }
}
