package com.drarovan.nitro;

import unnamed.Assertions;

/**
 * Conditions for {@code assert Invariants.check(condition)}: gives the condition back, so a false one
 * fails the assertion when assertions are on; see {@link Assertions}.
 */
final class Invariants {
    private Invariants() {
    }

    static boolean check(final boolean condition) {
        return Assertions.check(condition);
    }
}
