package com.drarovan.controlsurface.prefs;

/**
 * A labelled preference item. It keeps the label it was given, whether the label is shown for the
 * group only, and the label as currently displayed; subclasses build the displayed label from the
 * owning group and mapping.
 */
public abstract class PreferenceItem extends PreferenceObject {
	protected String label = "";
	protected boolean groupOnly;
	protected String displayLabel = "";

	protected PreferenceItem() {
	}

	protected final void initLabel(final String label, final boolean groupOnly) {
		this.label = label;
		this.groupOnly = groupOnly;
		this.displayLabel = label;
	}

	protected void setDisplayLabel(final String displayLabel) {
		this.displayLabel = displayLabel;
	}

	public String getDisplayLabel() {
		return displayLabel;
	}

	public String getName() {
		return displayLabel;
	}

	/**
	 * The descriptor of this item's class.
	 */
	public abstract unnamed.ItemDescriptor getDescriptor();

	/**
	 * The factory that makes items of this item's class.
	 */
	public abstract unnamed.ItemFactory getFactory();

	public void checkInvariants() throws com.drarovan.ramona.core.InvariantFailedException {
		assert label != null && displayLabel != null;
	}
}
