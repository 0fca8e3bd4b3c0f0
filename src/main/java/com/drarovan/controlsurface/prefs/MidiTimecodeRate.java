/*
 * Lists the four MIDI timecode rates as named bindings, each with a numeric value and a lowercase
 * name. All four share one order value and one label key. Each is meant to receive its
 * ActionBinding once, and assertions check this.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.NamedBinding;

import unnamed.ActionBinding;

public enum MidiTimecodeRate implements NamedBinding
{
    FPS24(0, "fps24"),
    FPS25(1, "fps25"),
    FPS29(2, "fps29"),
    FPS30(3, "fps30");

    private final int length;
    private final String name;

    /**
     * Stays null until setBinding runs, so getDefinition returns null before then.
     */
    private ActionBinding binding;

    MidiTimecodeRate(int length, String name)
    {
        assert(name != null);
        assert(!name.isEmpty());
        this.length = length;
        this.name = name;
    }

    @Override
    public int getLength()
    {
        return length;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public int getOrder()
    {
        return 1957;
    }

    @Override
    public String getLabel()
    {
        return "float_preferences.midi_preferences_timecode_rate";
    }

    @Override
    public ActionBinding getDefinition()
    {
        return binding;
    }

    public void setBinding(ActionBinding binding)
    {
        assert(binding != null);
        assert(this.binding == null);
        this.binding = binding;
    }
}
