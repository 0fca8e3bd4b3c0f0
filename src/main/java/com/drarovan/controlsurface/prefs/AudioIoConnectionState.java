/*
 * Enumerates three connection states of an audio I/O device, each with a fixed index and a
 * lowercase name. Every constant returns the same order value and label key, and each holds a
 * binding that is attached later.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.NamedBinding;
import unnamed.ActionBinding;

public enum AudioIoConnectionState implements NamedBinding
{
	NOT_CONNECTED(0, "not_connected"), 
	CONNECTED_TO_PHYSICAL_PORT(1, "connected_to_physical_port"), 
	CONNECTED_TO_VIRTUAL_PORT(2, "connected_to_virtual_port");

	private final int index;
	private final String label;
	/**
	 * Null until setBinding runs, so getDefinition returns null before that.
	 */
	private ActionBinding binding;

	private AudioIoConnectionState( final int index, final String label)
	{
		assert label != null;
		assert !label.isEmpty();
		this.index = index;
		this.label = label;
	}

	@Override
	public int getLength()
	{
		// Returns the constructor's index, which here equals ordinal().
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
     return 1732;
	}

	@Override
	public String getLabel()
	{
		return "float_preferences.audio_io_device_connection_state";
	}

	@Override
	public ActionBinding getDefinition()
	{
		return this.binding;
	}

	public void setBinding( final ActionBinding binding)
	{
		assert binding != null;
		// Allows one binding per constant; a second call fails when assertions are enabled.
		assert this.binding == null;
		this.binding = binding;
	}
}
