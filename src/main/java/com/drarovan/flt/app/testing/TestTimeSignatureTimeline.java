/*
 * Counts the time signature changes of a timeline and returns each one by index, wrapped as a
 * TestTimeSignatureEvent.
 */
package com.drarovan.flt.app.testing;

import unnamed.TimedBase;

/**
 * Test wrapper for the timeline of time signature changes.
 */
public class TestTimeSignatureTimeline extends TestTimeline {

    public TestTimeSignatureTimeline(final DrarovanStudioTest test, final TimedBase model) {
        super(test, model);
    }

    public int getEventCount() {
        return this.query(((TimedBase) this.model)::getEventCount);
    }

    /**
     * The index goes to the timeline unchecked, so it should lie below getEventCount().
     */
    public TestTimeSignatureEvent getEvent(final int index) {
        return (TestTimeSignatureEvent) this.getWrapper(() -> ((TimedBase) this.model).getEvent(index), TestTimeSignatureEvent.class);
    }
}
