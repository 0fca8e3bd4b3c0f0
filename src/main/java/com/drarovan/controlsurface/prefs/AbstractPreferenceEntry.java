package com.drarovan.controlsurface.prefs;

/**
 * One entry of a preference definition: the name shown for it, the key it is found by and the
 * action (or description) string that goes with it.
 */
public abstract class AbstractPreferenceEntry extends PreferenceObject {
	String name = "";
	String key = "";
	String action = "";
	private boolean created;

	protected AbstractPreferenceEntry() {
	}

	protected final void initEntry(final String name, final String key) {
		this.name = name;
		this.key = key;
	}

	protected final void finishCreation() {
		created = true;
	}

	public boolean isCreated() {
		return created && name != null && key != null && action != null;
	}

	public String getName() {
		return name;
	}

	public String getLabel() {
		return name;
	}

	public String getKey() {
		return key;
	}

	public String getAction() {
		return action;
	}

	public String getDescription() {
		return action;
	}

	public void setAction(final String action) {
		this.action = action;
	}

	/**
	 * Empties the name, key and action.
	 */
	protected void reset() {
		name = "";
		key = "";
		action = "";
	}

	public abstract Object getDefaultValue();
}
