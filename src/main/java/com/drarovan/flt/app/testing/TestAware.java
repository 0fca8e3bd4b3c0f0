package com.drarovan.flt.app.testing;

/**
 * Something that belongs to the test it was made for.
 */
public interface TestAware {

    DrarovanStudioTest getTest();
}
