package com.drarovan.nitro;

import unnamed.Assertions;

/**
 * Conditions for {@code assert CheckSupport.checkTest(condition)}: gives the condition back, so a
 * false one fails the assertion when assertions are on; see {@link Assertions}.
 */
final class CheckSupport {
    private CheckSupport() {
    }

    static boolean checkTest(final boolean condition) {
        return Assertions.check(condition);
    }
}
