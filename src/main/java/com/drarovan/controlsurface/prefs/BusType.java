/*
 * Lists the two bus widths. Each has an index (MONO 0, STEREO 1), which is returned as its length,
 * and a name, and shares a fixed order and preference label. An action binding is attached
 * afterwards, once per constant.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.ActionBinding;

public enum BusType implements com.drarovan.ramona.core.NamedBinding, PreferenceSource {

	MONO(0, "mono"), 
	STEREO(1, "stereo");

	private BusType(int index, String name) {
		assert name != null;
		assert !name.isEmpty();
		this.index = index;
		this.label = name;
	}

	@Override
	public int getLength() {
		return index;
	}

	@Override
	public String getName() {
		return label;
	}

	@Override
	public int getOrder() {
		return 1054;
	}

	@Override
	public String getLabel() {
		return "float_preferences.preferences_audio_bus_type";
	}

	@Override
	public ActionBinding getDefinition() {
		return binding;
	}

	/**
	 * May be set only once, with a non-null value; both rules are checked only by asserts.
	 */
	public void setBinding(ActionBinding binding) {
		assert binding != null;
		assert this.binding == null;
		this.binding = binding;
	}

	private final int index;
	private final String label;
	private ActionBinding binding;
}
