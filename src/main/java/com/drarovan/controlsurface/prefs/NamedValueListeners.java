package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ParameterValue;

/**
 * The value listeners of a preference object, by the name of the value they listen to. Each change of a value is
 * told to the listeners of its name that are there when it happens.
 */
final class NamedValueListeners {
	private final Map<String, List<ParameterValue>> listeners = new HashMap<>();

	void listen(final String name, final ParameterValue listener) {
		listeners.computeIfAbsent(name, key -> new ArrayList<>()).add(listener);
	}

	void unlisten(final String name, final ParameterValue listener) {
		final List<ParameterValue> list = listeners.get(name);
		if (list != null) {
			list.remove(listener);
		}
	}

	void changed(final String name, final Object value) {
		final List<ParameterValue> list = listeners.get(name);
		if (list != null) {
			for (final ParameterValue listener : new ArrayList<>(list)) {
				listener.eventOccurred(value);
			}
		}
	}
}
