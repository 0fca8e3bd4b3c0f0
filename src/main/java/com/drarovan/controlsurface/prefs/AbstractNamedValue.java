package com.drarovan.controlsurface.prefs;

/**
 * A named value: its name, the unit it is given in (or a kind number), and the value as a
 * string. Creation is complete once the subclass has set it up.
 */
public abstract class AbstractNamedValue extends PreferenceObject {
	protected String name = "";
	protected String unit = "";
	protected int kind;
	protected String value = "";
	private boolean creationComplete;

	protected AbstractNamedValue() {
	}

	protected final void initNamedValue(final String name, final String unit) {
		this.name = name;
		this.unit = unit;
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

	public String getUnit() {
		return unit;
	}

	public int getKind() {
		return kind;
	}

	protected void setValue(final String value) {
		assert value != null;
		this.value = value;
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
