package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;

import unnamed.ItemFactory;
import unnamed.ItemType;
import unnamed.ObjectParameter;
import unnamed.ParameterValue;

/**
 * Describes the preferences of a host API whose model holds one audio device (JACK, say): the
 * members of an audio host API, then the audio device, then what the subclass registers.
 *
 * @param <T> the model class of the preferences
 */
public abstract class PreferenceDescriptor<T extends ModelObject> extends HostApiBase implements ItemType {
	/**
	 * The list the members of these descriptors are registered into.
	 */
	public static final List defaultList = new ArrayList();

	protected PreferenceDescriptor(final String name, final int id) {
		super(name, id);
	}

	/**
	 * Makes the model object of these preferences.
	 */
	protected abstract T createPreferences();

	@Override
	protected ModelObject createCoreItem() {
		return createPreferences();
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

	@Override
	public ObjectParameter getContext() {
		return audioDevice();
	}

	/**
	 * The listeners of a member or signal that the subclass does not declare are the object's own
	 * listeners of it: setParameter and updateParameter add one, applyParameter and
	 * refreshParameter remove it.
	 */
	public void setParameter(final Res item, final int id, final ParameterValue listener) {
		item.getValueListeners(id).add(listener);
	}

	public void applyParameter(final Res item, final int id, final ParameterValue listener) {
		item.getValueListeners(id).remove(listener);
	}

	protected void updateParameter(final Res item, final int id, final ParameterValue listener) {
		item.getValueListeners(id).add(listener);
	}

	protected void refreshParameter(final Res item, final int id, final ParameterValue listener) {
		item.getValueListeners(id).remove(listener);
	}
}
