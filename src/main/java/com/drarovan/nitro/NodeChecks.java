package com.drarovan.nitro;

import unnamed.Assertions;

/**
 * Conditions for {@code assert NodeChecks.check(condition)}: gives the condition back, so a false one
 * fails the assertion when assertions are on; see {@link Assertions}.
 */
final class NodeChecks {
    private NodeChecks() {
    }

    static boolean check(final boolean condition) {
        return Assertions.check(condition);
    }
}
