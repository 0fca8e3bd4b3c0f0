/*
 * Wraps an AboutToBeCreatedAutomationLane for tests and reuses every TestAutomationLane method,
 * passing the lane straight up.
 */
package com.drarovan.flt.app.testing;

import unnamed.AboutToBeCreatedAutomationLane;

/**
 * Test wrapper for {@link AboutToBeCreatedAutomationLane}.
 */
public class TestAboutToBeCreatedAutomationLane extends TestAutomationLane {

    public TestAboutToBeCreatedAutomationLane(final DrarovanStudioTest test, final AboutToBeCreatedAutomationLane lane) {
        super(test, lane);
    }

}
