package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ParameterValue;

/**
 * A recently used document, known by its path. Listeners of the path hear of each change of it.
 */
public class RecentDocumentResource extends PreferenceObject {
	String documentPath = "";
	private final Map<String, List<ParameterValue>> listeners = new HashMap<>();

	public RecentDocumentResource() {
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

	public String getDocumentPath() {
		return documentPath;
	}

	public void setDocumentPath(final String value) {
		if (!java.util.Objects.equals(documentPath, value)) {
			documentPath = value;
			changed("documentPath", value);
		}
	}

	public void writeDocumentPath(final String value) {
		setDocumentPath(value);
	}

	public void addListener(final ParameterValue listener) {
		listen("documentPath", listener);
	}

	public void removeListener(final ParameterValue listener) {
		unlisten("documentPath", listener);
	}
}
