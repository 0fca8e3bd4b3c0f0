package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.NamedBinding;
import unnamed.ActionBinding;

/**
 * The constants of the "default_audio_playback_mode" setting: getLength reports the index and getName the name. Each
 * constant takes one binding, once, through applyPlaybackMode.
 */
public enum AudioPlaybackMode implements NamedBinding
{
	RAW(0, "raw"),
	STRETCH(1, "stretch"),
	REPITCH(2, "repitch");

	private final int index;
	private final String label;
	private ActionBinding binding;

	private AudioPlaybackMode( final int index, final String label)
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
		return 1055;
	}

	@Override
	public String getLabel()
	{
		return "float_preferences.default_audio_playback_mode";
	}

	@Override
	public ActionBinding getDefinition()
	{
		return this.binding;
	}

	public void applyPlaybackMode( final ActionBinding binding)
	{
		assert binding != null;
		assert this.binding == null;
		this.binding = binding;
	}
}
