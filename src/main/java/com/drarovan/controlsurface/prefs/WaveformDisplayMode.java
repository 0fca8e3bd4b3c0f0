/*
 * Enumerates two waveform display modes, each with an index and a name, exposed through
 * NamedBinding accessors. Both constants share one order value and one label key.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.NamedBinding;
import unnamed.ActionBinding;

public enum WaveformDisplayMode implements NamedBinding
{
	LINEAR(0, "linear"), 
	PERCEPTUAL(1, "perceptual");

	/**
	 * Equal to ordinal() for both constants, so getLength returns 0 for LINEAR and 1 for
	 * PERCEPTUAL.
	 */
	private final int index;
	private final String label;
	private ActionBinding binding;

	private WaveformDisplayMode( final int index, final String label)
	{
		assert label != null;
		assert !label.isEmpty();
		this.index = index;
		this.label = label;
	}

	@Override
	public int getLength()
	{
		return this.index;
	}

	@Override
	public String getName()
	{
		return this.label;
	}

	@Override
	public int getOrder()
	{
     return 3971;
	}

	@Override
	public String getLabel()
	{
		return "float_preferences.waveform_display_mode";
	}

	@Override
	public ActionBinding getDefinition()
	{
		return this.binding;
	}

	public void setBinding( final ActionBinding binding)
	{
		assert binding != null;
		// One binding per constant: a second call fails this check when assertions are enabled.
		assert this.binding == null;
		this.binding = binding;
	}
}
