package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemFactory;
import unnamed.ObjectParameter;

/**
 * Describes the preferences of a host API whose model holds one audio device (JACK, say): the
 * members of an audio host API, then the audio device, then what the subclass registers.
 *
 * @param <T> the model class of the preferences
 */
public abstract class PreferenceDescriptor<T> extends AudioHostApi {
	/**
	 * The list the members of these descriptors are registered into.
	 */
	public static final List defaultList = new ArrayList();

	protected PreferenceDescriptor(final String name, final int id) {
		super(name, id);
	}

	protected void registerPreferences(final List preferences) {
		addProperties(preferences);
		register(audioDevice(), preferences);
	}

	protected final void register(final ItemFactory member, final List preferences) {
		addProperty(member, preferences);
	}

	/**
	 * The member that holds the audio device of the preferences.
	 */
	public abstract ObjectParameter audioDevice();
}
