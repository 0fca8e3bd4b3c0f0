package com.drarovan.ramona.core;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;

import org.junit.jupiter.api.Test;

import unnamed.PhiIncoming;

class UndoGuardTest {

    /**
     * A change of an object whose tree records undo steps, outside any do method and any block that
     * disallows undo steps, is one the guard cannot verify: it warns of it and lets the step be made.
     */
    @Test
    void anUndoStepOutsideADoMethodAndADisallowBlockIsLetBe() {
        final ModelObject root = new ModelObject() {
        };
        new PhiIncoming(root, false);

        assertDoesNotThrow(() -> new UndoGuard().checkCanCreateUndoStep(root));
    }
}
