package com.drarovan.flt.app.testing;

import unnamed.Project2;

/**
 * Test wrapper for {@link Project2}.
 */
public class TestProject extends TestModelObject {

    public TestProject(final DrarovanStudioTest test, final Project2 model) {
        super(test, model);
    }
}
