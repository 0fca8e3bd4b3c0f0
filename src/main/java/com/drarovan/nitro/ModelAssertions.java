package com.drarovan.nitro;

import unnamed.Assertions;

/**
 * Conditions for {@code assert ModelAssertions.check(condition)}: gives the condition back, so a false one
 * fails the assertion when assertions are on; see {@link Assertions}.
 */
final class ModelAssertions {
    private ModelAssertions() {
    }

    static boolean check(final boolean condition) {
        return Assertions.check(condition);
    }
}
