package com.drarovan.controlsurface.prefs;

import unnamed.ParameterValue;

/**
 * A recently used document, known by its path. Listeners of the path hear of each change of it.
 */
public class RecentDocumentResource extends PreferenceObject {
	String documentPath = "";
	private final NamedValueListeners listeners = new NamedValueListeners();

	public RecentDocumentResource() {
	}

	public String getDocumentPath() {
		return documentPath;
	}

	public void setDocumentPath(final String value) {
		if (!java.util.Objects.equals(documentPath, value)) {
			documentPath = value;
			listeners.changed("documentPath", value);
		}
	}

	public void writeDocumentPath(final String value) {
		setDocumentPath(value);
	}

	public void addListener(final ParameterValue listener) {
		listeners.listen("documentPath", listener);
	}

	public void removeListener(final ParameterValue listener) {
		listeners.unlisten("documentPath", listener);
	}
}
