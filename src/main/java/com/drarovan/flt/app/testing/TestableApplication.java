package com.drarovan.flt.app.testing;

/**
 * An application the program's own test runner and test bot can run tests in.
 */
public interface TestableApplication {
}
