package com.drarovan.base.testing;

/**
 * What runs the tests inside an application.
 */
public interface TestHarness {
}
