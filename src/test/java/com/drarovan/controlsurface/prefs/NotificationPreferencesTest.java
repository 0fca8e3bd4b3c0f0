/*
 * Checks NotificationPreferences, which reads and writes NotificationSettings by numeric member
 * id: a string set twice reaches its listener once, and string and boolean values read back as
 * written.
 */
package com.drarovan.controlsurface.prefs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class NotificationPreferencesTest {

    @Test
    void aChoiceWrittenByItsMemberIdIsKeptInTheSettingsAndReadBack() {
        final NotificationPreferences prefs = NotificationPreferences.INSTANCE;

        final NotificationSettings settings = new NotificationSettings();
        final List<Object> heard = new ArrayList<>();
        prefs.assignObjectProperty(settings, 9928, heard::add);

        prefs.setStringValue(settings, 9928, "5.1");
        // The repeated identical value is not reported again, so the listener hears 5.1 only once.
        prefs.setStringValue(settings, 9928, "5.1");
        prefs.writeBooleanProperty(settings, 11690, true);

        assertEquals("5.1", prefs.readStringProperty(settings, 9928));
        assertTrue(prefs.readBooleanProperty(settings, 11690));
        assertEquals(List.of("5.1"), heard);
    }
}
