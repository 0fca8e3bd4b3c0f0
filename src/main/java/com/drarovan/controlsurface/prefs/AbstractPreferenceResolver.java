package com.drarovan.controlsurface.prefs;

import unnamed.PreferenceSource;

/**
 * Resolves a preference given by category, name and index; subclasses tell where the preference
 * is found.
 */
public abstract class AbstractPreferenceResolver extends PreferenceObject {
	protected String category = "";
	protected String name = "";
	protected int index;
	private boolean created;

	protected AbstractPreferenceResolver() {
	}

	protected final void setTarget(final String category, final String name, final int index) {
		this.category = category;
		this.name = name;
		this.index = index;
	}

	protected final void finishCreation() {
		created = true;
	}

	public boolean isCreated() {
		return created && category != null && name != null && index >= 0;
	}

	public abstract unnamed.PreferenceSource getSource();
}
