package com.drarovan.flt.app.testing;

import unnamed.AutomationLaneBase;

/**
 * Test wrapper for {@link AutomationLaneBase}.
 */
public class TestTempoAutomationEventTimeline extends TestAutomationEventTimeline {

    public TestTempoAutomationEventTimeline(final DrarovanStudioTest test, final AutomationLaneBase model) {
        super(test, model);
    }
}
