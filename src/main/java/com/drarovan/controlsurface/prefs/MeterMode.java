/*
 * Two meter modes, each holding a numeric index, a key and an action binding that can be set once.
 * Both modes report the same order and label.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.NamedBinding;

import unnamed.ActionBinding;

public enum MeterMode implements NamedBinding
{
    PEAK_RMS(0, "peak_rms"),
    K20_RMS(1, "k20_rms"),

    ;

    @Override
    public int getLength() { return index; }

    @Override
    public String getName() { return key; }

    @Override
    public int getOrder() { return 1252; }

    @Override
    public String getLabel() { return "float_preferences.meter_mode"; }

    @Override
    public ActionBinding getDefinition() { return target; }

    /**
     * Set-once rule: the assertions reject null and a second assignment, but only when assertions
     * are enabled.
     */
    public void setTarget(final ActionBinding target)
    {
        assert target != null;
        assert this.target == null;
        this.target = target;
    }

    private MeterMode(final int i, final String key)
    {
        assert key != null;
        assert !key.isEmpty();
        index = i;
        this.key = key;
    }

    private final int index;
    private final String key;
    private ActionBinding target;
}
