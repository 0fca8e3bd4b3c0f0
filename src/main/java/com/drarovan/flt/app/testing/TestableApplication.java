package com.drarovan.flt.app.testing;

import java.io.IOException;

/**
 * An application the program's own test runner and test bot can run tests in.
 */
public interface TestableApplication {
    /**
     * The text of the licence agreement the program asks the user to agree to.
     */
    String readEulaText() throws IOException;
}
