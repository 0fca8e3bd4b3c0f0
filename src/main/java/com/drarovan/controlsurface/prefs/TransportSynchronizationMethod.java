/*
 * Lists three synchronization methods, each pairing an int returned by getLength with a key
 * returned by getName. Order and label return the same constant for every value. Each constant's
 * linked ActionBinding stays null until setLinkedSetting is called. With assertions enabled, that
 * call rejects null and a second assignment.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.ActionBinding;

public enum TransportSynchronizationMethod implements com.drarovan.ramona.core.NamedBinding {

    OFF(0, "off"),
    MIDI_CLOCK_BEAT(1, "midi_clock_beat"),
    ABLETON_LINK(2, "ableton_link"),
    ;

    private TransportSynchronizationMethod(final int value, final String name) {
        assert name != null;
        assert !name.isEmpty();
        this.value = value;
        this.key = name;
    }

    @Override
    public int getLength() {
        return value;
    }

    @Override
    public String getName() {
        return key;
    }

    @Override
    public int getOrder() {
        return 1943;
    }

    @Override
    public String getLabel() {
        return "float_preferences.transport_synchronization_method";
    }

    @Override
    public ActionBinding getDefinition() {
        return linkedSetting;
    }

    public void setLinkedSetting(final ActionBinding linkedSetting) {
        assert linkedSetting != null;
        assert this.linkedSetting == null;
        this.linkedSetting = linkedSetting;
    }

    private final int value;
    private final String key;

    private ActionBinding linkedSetting;
}
