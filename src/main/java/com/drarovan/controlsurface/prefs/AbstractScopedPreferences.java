package com.drarovan.controlsurface.prefs;

/**
 * A slot of the audio device manager: the scope (a project) that the engine is connected to. The
 * slot's label is the scope's name.
 */
public abstract class AbstractScopedPreferences extends PreferenceObject {
	private Object scope;
	private boolean created;

	protected AbstractScopedPreferences() {
	}

	protected final void setScope(final Object scope) {
		this.scope = scope;
	}

	public Object getScope() {
		return scope;
	}

	protected final void finishCreation() {
		created = true;
	}

	public boolean isCreated() {
		return created && scope != null;
	}

	public String getLabel() {
		return String.valueOf(scope);
	}
}
