/*
 * Checks that a new BooleanPreference starts false and that the reference from getValueRef reports
 * the same value.
 */
package com.drarovan.controlsurface.prefs;

import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class BooleanPreferenceTest {

    @Test
    void aNewPreferenceHoldsFalseAndItsValueReferenceReadsTheSame() {
        final BooleanPreference preference = new BooleanPreference();

        assertFalse(preference.getValue());
        assertFalse(preference.getValueRef().getBoolValue());
    }
}
