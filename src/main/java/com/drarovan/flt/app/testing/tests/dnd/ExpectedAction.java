package com.drarovan.flt.app.testing.tests.dnd;

import java.util.Locale;

import unnamed.NumberParseException;

/**
 * What dropping a data source at an insertion point does: the insert happens, an insert exists
 * but is blocked, or there is nothing to insert there.
 */
enum ExpectedAction {
    INSERTABLE,
    BLOCKED,
    NOT_INSERTABLE;

    /**
     * Whether there is an insert for the drop at all, even a blocked one.
     */
    public boolean isPossible() {
        return this != NOT_INSERTABLE;
    }

    /**
     * The action a name stands for, in any case.
     */
    public static ExpectedAction parse(final String text) {
        final String name = text.trim().toUpperCase(Locale.ROOT);
        for (final ExpectedAction action : values()) {
            if (action.name().equals(name)) {
                return action;
            }
        }
        throw new NumberParseException(0, "Not an insert action: " + text);
    }
}
