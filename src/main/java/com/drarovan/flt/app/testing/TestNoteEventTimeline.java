package com.drarovan.flt.app.testing;

import unnamed.AbstractEventLane;
import unnamed.AudioEvent;
import unnamed.Breakpoint3;
import unnamed.TimedBase;

/**
 * Test wrapper for a timeline of note events.
 */
public abstract class TestNoteEventTimeline extends TestEnduringEventTimeline {

    protected TestNoteEventTimeline(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }

    public int getEventCount() {
        return this.query(((TimedBase) this.model)::getEventCount);
    }

    /**
     * The event at the index, in the wrapper of its kind: an audio event's or an instrument
     * note's.
     */
    public TestNoteEvent getEvent(final int index) {
        final Object event = this.query(() -> ((TimedBase) this.model).getEvent(index));
        return (TestNoteEvent) this.wrapIn(event, event instanceof AudioEvent ? TestAudioNoteEvent.class : TestInstrumentNoteEvent.class);
    }

    /**
     * Adds the event to the timeline.
     */
    public void addEvent(final TestNoteEvent event) {
        this.perform(() -> ((AbstractEventLane) this.model).addEvent((Breakpoint3) event.getModel()));
    }

    /**
     * The number of events, as getEventCount.
     */
    public int getCount() {
        return getEventCount();
    }

    /**
     * The index of the first event at or after the timeline's start (time 0).
     */
    public int getStartIndex() {
        return this.query(() -> ((TimedBase) this.model).findIndexAt(0.0));
    }
}
