package com.drarovan.flt.app.testing;

import unnamed.AutomationLaneBase;

/**
 * Test wrapper for {@link AutomationLaneBase} whose values are the constants of an enum.
 */
public class TestEnumAutomationEventTimeline extends TestAutomationEventTimeline {

    public TestEnumAutomationEventTimeline(final DrarovanStudioTest test, final AutomationLaneBase timeline) {
        super(test, timeline);
    }
}
