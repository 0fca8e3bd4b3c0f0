package com.drarovan.flt.app.testing;

import unnamed.AutomationLaneBase;
import unnamed.AutomationPoint2;

/**
 * Test wrapper for {@link AutomationLaneBase}.
 */
public class TestTempoAutomationEventTimeline extends TestAutomationEventTimeline {

    public TestTempoAutomationEventTimeline(final DrarovanStudioTest test, final AutomationLaneBase model) {
        super(test, model);
    }

    /**
     * Adds a tempo point at the beat time; the lane takes the new point as its own.
     */
    public void addPoint(final double time, final double tempo) {
        this.perform(() -> ((AutomationLaneBase) this.model).addPoint(AutomationPoint2.create(time, tempo, null)));
    }
}
