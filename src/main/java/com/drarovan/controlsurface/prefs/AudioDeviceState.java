/*
 * Lists four audio device states, each carrying an integer value and a string key exposed through
 * NamedBinding; all four share the same label and order.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.NamedBinding;

import unnamed.ActionBinding;

public enum AudioDeviceState implements NamedBinding {

    ACTIVE(0, "active"),
    DISABLED(1, "disabled"),
    NOT_PRESENT(2, "not_present"),
    UNPLUGGED(3, "unplugged");



    private final int value;
    private final String key;
    /**
     * Set at most once through setDescriptor; each enum constant is a single shared instance, so
     * every user of the constant sees the same value.
     */
    private ActionBinding descriptor;

    private AudioDeviceState(final int value, final String key) {
        assert key != null;
        assert !key.isEmpty();
        this.value = value;
        this.key = key;
    }

    @Override
    public int getLength() {
        // Returns the constructor value, 0 to 3 in declaration order; for example, UNPLUGGED gives
        // 3.
        return value;
    }

    @Override
    public String getName() {
        return key;
    }

    @Override
    public String getLabel() {
        return "float_preferences.selectable_audio_device_state";
    }

    @Override
    public int getOrder() {
        return 1558;
    }

    public void setDescriptor(final ActionBinding descriptor) {
        assert descriptor != null;
        assert this.descriptor == null;
        this.descriptor = descriptor;
    }

    @Override
    public ActionBinding getDefinition() {
        return descriptor;
    }

}
