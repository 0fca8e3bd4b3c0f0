/*
 * Abstract wrapper for automation lane timelines, built on TestValueEventTimeline with no added
 * members.
 */
package com.drarovan.flt.app.testing;

import unnamed.AutomationLaneBase;

public abstract class TestAutomationEventTimeline extends TestValueEventTimeline {

    protected TestAutomationEventTimeline(final DrarovanStudioTest test, final AutomationLaneBase timeline) {
        super(test, timeline);
    }
}
