/*
 * Lists the bar roll choices, each with an integer value and a string key. fromKey maps a stored
 * key back to its constant. The label, order and once-set descriptor follow the same NamedBinding
 * pattern as AudioDeviceState.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.NamedBinding;

import unnamed.ActionBinding;

public enum BarRollCount implements NamedBinding {
    NONE(0, "none"),
    ONE_BAR(1, "one_bar"),
    TWO_BARS(2, "two_bars"),
    FOUR_BARS(3, "four_bars");

    private final int value;
    private final String key;
    private ActionBinding descriptor;

    public static BarRollCount fromKey(final String key) {
        assert key != null;
        // Scans all four constants in turn; an unknown key such as "eight_bars" falls through to
        // null rather than throwing.
        for (BarRollCount option : BarRollCount.values()) {
            if (option.getName().equals(key)) {
                return option;
            }
        }
        return null;
    }

    BarRollCount(final int value, final String key) {
        assert key != null;
        assert !key.isEmpty();
        this.value = value;
        this.key = key;
    }

    @Override
    public int getLength() {
        // The value is an index, not a bar count: FOUR_BARS returns 3.
        return value;
    }

    @Override
    public String getName() {
        return key;
    }

    @Override
    public String getLabel() {
        return "float_preferences.bar_roll_count";
    }

    @Override
    public int getOrder() {
        return 924;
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
