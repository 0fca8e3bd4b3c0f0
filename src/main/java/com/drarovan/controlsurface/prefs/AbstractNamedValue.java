package com.drarovan.controlsurface.prefs;

import unnamed.ParameterValue;

/**
 * A named value: its name (its key), its label (or a kind number), and the value as a string.
 * Creation is complete once the subclass has set it up. Changes of the label and the value are
 * told to their listeners.
 */
public abstract class AbstractNamedValue extends PreferenceObject {
	protected String name = "";
	protected String label = "";
	protected int kind;
	protected String value = "";
	private boolean creationComplete;
	private final NamedValueListeners listeners = new NamedValueListeners();

	protected AbstractNamedValue() {
	}

	protected final void initNamedValue(final String name, final String label) {
		this.name = name;
		this.label = label;
	}

	/**
	 * Sets up a value known by its name and kind.
	 */
	protected final void configure(final String name, final int kind) {
		this.name = name;
		this.kind = kind;
	}

	public String getName() {
		return name;
	}

	public String getKey() {
		return name;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(final String label) {
		this.label = label;
		listeners.changed("label", label);
	}

	public void assignLabel(final String label) {
		setLabel(label);
	}

	public void attachLabelParameter(final ParameterValue listener) {
		listeners.listen("label", listener);
	}

	public void detachLabelParameter(final ParameterValue listener) {
		listeners.unlisten("label", listener);
	}

	public int getKind() {
		return kind;
	}

	protected void setValue(final String value) {
		assert value != null;
		this.value = value;
		listeners.changed("value", value);
	}

	public void assignValue(final String value) {
		setValue(value);
	}

	public void attachValueParameter(final ParameterValue listener) {
		listeners.listen("value", listener);
	}

	public void detachValueParameter(final ParameterValue listener) {
		listeners.unlisten("value", listener);
	}

	protected final void completeCreation() {
		creationComplete = true;
	}

	protected final void completeInit() {
		completeCreation();
	}

	public boolean isCreationComplete() {
		return creationComplete && name != null;
	}
}
