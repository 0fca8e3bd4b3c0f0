package com.drarovan.nitro;

import unnamed.Assertions;

/**
 * Conditions for {@code assert ConstantChecks.check(condition)}: gives the condition back, so a false one
 * fails the assertion when assertions are on; see {@link Assertions}.
 */
final class ConstantChecks {
    private ConstantChecks() {
    }

    static boolean check(final boolean condition) {
        return Assertions.check(condition);
    }
}
