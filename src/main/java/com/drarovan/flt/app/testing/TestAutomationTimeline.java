/*
 * Abstract wrapper for an automation timeline. Both getters wrap the same getEventTimeline result,
 * one as a TestAutomationEventTimeline and one as a TestEnumAutomationEventTimeline, so the caller
 * picks the wrapper that fits the events.
 */
package com.drarovan.flt.app.testing;

import unnamed.AutomationTimeline;

public abstract class TestAutomationTimeline extends TestTimeline {

    protected TestAutomationTimeline(final DrarovanStudioTest test, final AutomationTimeline timeline) {
        super(test, timeline);
    }

    public TestAutomationEventTimeline getEventTimeline() {
        return (TestAutomationEventTimeline) this.getWrapper(((AutomationTimeline)this.model)::getEventTimeline, TestAutomationEventTimeline.class);
    }

    public TestEnumAutomationEventTimeline getEnumEventTimeline() {
        return (TestEnumAutomationEventTimeline) this.getWrapper(((AutomationTimeline)this.model)::getEventTimeline, TestEnumAutomationEventTimeline.class);
    }

}
