/*
 * The PulseAudio host-API singleton. Its item list starts empty through loadDefaults, cannot be
 * edited, and is made of PulseAudioItem objects.
 */
package com.drarovan.controlsurface.prefs;

import java.util.List;

public class PulseAudioHostApi extends HostApiBase {
	public static final PulseAudioHostApi INSTANCE = new PulseAudioHostApi();

	private PulseAudioHostApi() {
		// The name key and numeric id are passed to HostApiBase.
		super("pulse_audio_host_api", 1860);
	}

	@Override
	public void loadDefaults() {
		// Defaults are the shared empty list, so the API starts with no items.
		applyItems(HostApiBase.EMPTY_ITEMS);
	}

	@Override
	protected void applyItems(List items) {
		super.applyItems(items);
	}

	@Override
	public void reset() {
		super.reset();
	}

	@Override
	public Class getItemClass() {
		return PulseAudioItem.class;
	}

	/**
	 * createCoreItem returns a new PulseAudioItem from here, which matches getItemClass.
	 */
	protected PulseAudioItem createItem() {
		return new PulseAudioItem();
	}

	/**
	 * Marks the item list read-only.
	 */
	@Override
	public boolean isEditable() {
		return false;
	}

	@Override
	protected com.drarovan.ramona.core.ModelObject createCoreItem() {
		return createItem();
	}
}
