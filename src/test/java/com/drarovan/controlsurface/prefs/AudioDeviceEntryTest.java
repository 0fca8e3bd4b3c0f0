package com.drarovan.controlsurface.prefs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class AudioDeviceEntryTest {

    @Test
    void aListedDeviceShowsItsStateInItsNameAndIconAndFollowsItsChanges() {
        final AudioDeviceEntry entry = AudioDeviceEntry.create("Interface", "hw:1", AudioDeviceState.NOT_PRESENT,
            "Vendor", "Maker", "usb");

        assertEquals("Interface [missing]", new PortLabelProvider().labelOf(entry).getValue());
        assertEquals("preferences/audio_device_not_present.svg", entry.getIconPath());

        entry.setState(AudioDeviceState.ACTIVE);

        assertEquals("Interface", new PortLabelProvider().labelOf(entry).getValue());
        assertEquals("preferences/audio_device.svg", entry.getIconPath());
    }
}
