package com.drarovan.flt.app.testing;

import unnamed.AutomationLane;

/**
 * Test wrapper for {@link AutomationLane}
 */
public class TestAutomationLane extends TestEngineObject {

    public TestAutomationLane(final DrarovanStudioTest test, final AutomationLane lane) {
        super(test, lane);
    }

    /**
     * The timeline of the lane's events, in the wrapper named after its class.
     */
    public Object getTimeline() {
        return this.wrapResult(((AutomationLane) this.model)::getTimeline);
    }

    /**
     * The wrapper class is picked by the event type the caller passes in.
     */
    public TestValueType getValueType(final Class eventType) {
        return (TestValueType) this.getWrapper(((AutomationLane) this.model)::getValueType, eventType);
    }
}
