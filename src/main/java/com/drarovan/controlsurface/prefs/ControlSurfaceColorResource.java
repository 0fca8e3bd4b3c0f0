package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Color2;
import unnamed.ParameterValue;

/**
 * The value of a color setting a controller script declares. Listeners hear of each change of
 * the color.
 */
public class ControlSurfaceColorResource extends PreferenceObject {
	Color2 color;
	private final Map<String, List<ParameterValue>> listeners = new HashMap<>();

	public ControlSurfaceColorResource() {
	}

	private void listen(final String key, final ParameterValue listener) {
		listeners.computeIfAbsent(key, k -> new ArrayList<>()).add(listener);
	}

	private void unlisten(final String key, final ParameterValue listener) {
		final List<ParameterValue> list = listeners.get(key);
		if (list != null) {
			list.remove(listener);
		}
	}

	private void changed(final String key, final Object value) {
		final List<ParameterValue> list = listeners.get(key);
		if (list != null) {
			for (final ParameterValue listener : new ArrayList<>(list)) {
				listener.eventOccurred(value);
			}
		}
	}

	public Color2 getColor() {
		return color;
	}

	public void setColor(final Color2 value) {
		if (!java.util.Objects.equals(color, value)) {
			color = value;
			changed("color", value);
		}
	}

	public void writeColor(final Color2 value) {
		setColor(value);
	}

	public void addListener(final ParameterValue listener) {
		listen("color", listener);
	}

	public void removeListener(final ParameterValue listener) {
		unlisten("color", listener);
	}
}
