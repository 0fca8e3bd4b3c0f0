/*
 * A singleton setting whose options are the MidiTimecodeRate constants; an applied binding is
 * handed to the constant it carries.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.NamedBinding;
import unnamed.ActionBinding;
import unnamed.BaseSetting;

public class MidiTimecodeRatePreference extends BaseSetting
{

	public static final MidiTimecodeRatePreference INSTANCE = new MidiTimecodeRatePreference();

	private MidiTimecodeRatePreference()
	{
		super("midi_preferences_timecode_rate", 1957);
	}

	public MidiTimecodeRate[] getValues()
	{
		// values() returns a new array on every call, so a caller can change it without affecting
		// others.
		return MidiTimecodeRate.values();
	}

	/**
	 * The binding's enum value must be a MidiTimecodeRate, or the cast throws ClassCastException.
	 */
	@Override
	protected void applyValue( final ActionBinding binding)
	{
		((MidiTimecodeRate) binding.getEnumValue()).setBinding(binding);
	}

	@Override
	public NamedBinding[] getOptions()
	{
		return this.getValues();
	}
}
