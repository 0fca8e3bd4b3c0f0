/*
 * Wraps an ArrangementAutomationTimeline for tests, with every method inherited from
 * TestAutomationTimeline.
 */
package com.drarovan.flt.app.testing;

import unnamed.ArrangementAutomationTimeline;

/**
 * Test wrapper for {@link ArrangementAutomationTimeline}
 */
public class TestArrangementAutomationTimeline extends TestAutomationTimeline {

    public TestArrangementAutomationTimeline(final DrarovanStudioTest test, final ArrangementAutomationTimeline timeline) {
        super(test, timeline);
    }

}
