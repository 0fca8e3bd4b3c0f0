package com.drarovan.controlsurface.prefs;

import unnamed.Color2;
import unnamed.ParameterValue;

/**
 * The value of a color setting a controller script declares. Listeners hear of each change of
 * the color.
 */
public class ControlSurfaceColorResource extends PreferenceObject {
	Color2 color;
	private final NamedValueListeners listeners = new NamedValueListeners();

	public ControlSurfaceColorResource() {
	}

	public Color2 getColor() {
		return color;
	}

	public void setColor(final Color2 value) {
		if (!java.util.Objects.equals(color, value)) {
			color = value;
			listeners.changed("color", value);
		}
	}

	public void writeColor(final Color2 value) {
		setColor(value);
	}

	public void addListener(final ParameterValue listener) {
		listeners.listen("color", listener);
	}

	public void removeListener(final ParameterValue listener) {
		listeners.unlisten("color", listener);
	}
}
