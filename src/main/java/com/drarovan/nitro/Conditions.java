package com.drarovan.nitro;

import unnamed.Assertions;

/**
 * Conditions for {@code assert Conditions.check(condition)}: gives the condition back, so a false one
 * fails the assertion when assertions are on; see {@link Assertions}.
 */
final class Conditions {
    private Conditions() {
    }

    static boolean check(final boolean condition) {
        return Assertions.check(condition);
    }
}
