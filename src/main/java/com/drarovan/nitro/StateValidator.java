package com.drarovan.nitro;

/**
 * Checks for {@code assert StateValidator.isValid(object.getState())} after a create method: the
 * state an object's getState gives is there once its initialisation has finished.
 */
final class StateValidator {
    private StateValidator() {
    }

    static boolean isValid(final Object state) {
        return state != null;
    }
}
