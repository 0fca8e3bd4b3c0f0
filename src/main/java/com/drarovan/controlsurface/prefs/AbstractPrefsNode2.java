/*
 * A preference node whose descriptor-type views all return the AlsaAudioHostApi singleton. Its
 * object views and clone return a duplicate made by a fresh DuplicationSession. Subclasses call
 * init to store that singleton as the node's descriptor.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.PrefsNodeLike;

public abstract class AbstractPrefsNode2 extends AudioDevicePreferences implements PrefsNodeLike {
	protected AbstractPrefsNode2() {
		super();
	}

	/**
	 * Ends the creation of the node: it is an object of its kind, which takes the engine's actions
	 * addressed to it.
	 */
	protected final void init() {
		setDescriptor(getDefaultValue());
	}

	public AlsaAudioHostResource toCore() {
		// A new DuplicationSession is made on each call, and its result is cast to
		// AlsaAudioHostResource.
		return (AlsaAudioHostResource) (new com.drarovan.ramona.core.DuplicationSession()).duplicate((AlsaAudioHostResource) this);
	}

	public AlsaAudioHostApi getDefaultValue() {
		// The asSettings, asValueType, asBehavior and asCoreTrack overrides, and init, all use
		// this singleton.
		return AlsaAudioHostApi.INSTANCE;
	}

	@Override
	public ItemDescriptor asSettings() {
		return getDefaultValue();
	}

	@Override
	public com.drarovan.ramona.core.Resource asCoreResource() {
		return this.toCore();
	}

	@Override
	public CombinedAudioHostApi asValueType() {
		return getDefaultValue();
	}

	@Override
	public AudioDevicePreferences asNode() {
		return this.toCore();
	}

	@Override
	public AudioHostApi asBehavior() {
		return getDefaultValue();
	}

	@Override
	public PreferenceObject asCoreObject() {
		return this.toCore();
	}

	@Override
	public com.drarovan.ramona.core.ModelObject asCoreDevice() {
		return this.toCore();
	}

	@Override
	public ItemFactory asCoreTrack() {
		return getDefaultValue();
	}

	@Override
	public Object clone() {
		return this.toCore();
	}
}
