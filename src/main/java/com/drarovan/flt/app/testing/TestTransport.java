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
     * Plays from the start beat and waits until the play position has passed the end beat: at most
     * twice the time the beats take at the tempo, and a second more, after which the transport is
     * not being played (no engine plays it) and the test fails with that.
     */
    public void play(final double startBeat, final double endBeat) {
        this.perform(() -> {
            ((Transport) this.model).setPosition(startBeat);
            ((Transport) this.model).play();
        });
        final long end = System.currentTimeMillis() + 1000
            + (long) (2 * (endBeat - startBeat) * 60000.0 / this.query(((Transport) this.model)::getTempo));
        while (this.query(((Transport) this.model)::getPlayPosition) < endBeat) {
            if (System.currentTimeMillis() > end) {
                reportError("The transport was not played to beat " + endBeat + ": it stays at beat "
                    + this.query(((Transport) this.model)::getPlayPosition) + " (no audio engine plays it)");
                break;
            }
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
