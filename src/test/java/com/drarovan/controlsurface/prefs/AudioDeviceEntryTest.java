/*
 * Checks audio device entries: an entry's state shows in its label and icon path and follows later
 * state changes. The ALSA host resource updates in place a device listed again under the same id,
 * lists selectable devices, and keeps one configured device set by selection.
 */
package com.drarovan.controlsurface.prefs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class AudioDeviceEntryTest {

    @Test
    void aListedDeviceShowsItsStateInItsNameAndIconAndFollowsItsChanges() {
        final AudioDeviceEntry entry = AudioDeviceEntry.create("Interface", "hw:1", AudioDeviceState.NOT_PRESENT,
            "Vendor", "Maker", "usb");

        // A NOT_PRESENT device gets a [missing] suffix and the not_present icon; after setState to
        // ACTIVE both return to the plain form.
        assertEquals("Interface [missing]", new PortLabelProvider().labelOf(entry).getValue());
        assertEquals("preferences/audio_device_not_present.svg", entry.getIconPath());

        entry.setState(AudioDeviceState.ACTIVE);

        assertEquals("Interface", new PortLabelProvider().labelOf(entry).getValue());
        assertEquals("preferences/audio_device.svg", entry.getIconPath());
    }

    @Test
    void aDeviceListedAgainIsUpdatedInPlaceAndTheChosenOneIsConfiguredUnderItsId() {
        final AlsaAudioHostResource alsa = AlsaAudioHostResource.getCurrentNodeInfo();
        alsa.addOrUpdateDevice("Interface", "hw:1", AudioDeviceState.ACTIVE, "Vendor", "Maker", "usb");
        // Same id hw:1 as the line above, so this replaces that entry's name and state instead of
        // adding one, leaving two devices.
        alsa.addOrUpdateDevice("Interface 2", "hw:1", AudioDeviceState.UNPLUGGED, "Vendor", "Maker", "usb");
        alsa.addOrUpdateDevice("Built-in", "hw:0", AudioDeviceState.ACTIVE, "Vendor", "Maker", "pci");

        assertEquals(2, alsa.getSelectableDeviceInfoCount());
        final AudioDeviceEntry entry = alsa.getSelectableDeviceInfo(0);
        // Index 0 is the hw:1 entry, now carrying the later name and state, so an update keeps the
        // position of the first add.
        assertEquals("Interface 2", entry.getDeviceName());
        assertEquals(AudioDeviceState.UNPLUGGED, entry.getStatus());

        alsa.setSelectedDeviceInfo(entry);
        assertEquals("hw:1", alsa.getSelectedDevice().getDeviceId());
        assertEquals("Interface 2", alsa.getSelectedDevice().getDeviceName());
        // Another choice takes the place of the device chosen before.
        alsa.setSelectedDeviceInfo(alsa.getSelectableDeviceInfo(1));
        assertEquals(1, alsa.getConfiguredDeviceCount());
        assertEquals("hw:0", alsa.getConfiguredDevice(0).getDeviceId());
    }
}
