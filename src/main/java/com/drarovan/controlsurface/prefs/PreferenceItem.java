package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.ModelObject;

import unnamed.ItemValue;

/**
 * A labelled preference item. It keeps the label it was given, whether the label is shown for the
 * group only, and the label as currently displayed; subclasses build the displayed label from the
 * owning group and mapping.
 */
public abstract class PreferenceItem extends PreferenceObject {
	protected String label = "";
	protected boolean groupOnly;
	protected String displayLabel = "";
	/**
	 * The group the item is shown in, taken from its model.
	 */
	protected Object group;
	protected ItemValue value;
	/**
	 * Whether the value was changed since the item was last refreshed from its model.
	 */
	protected boolean edited;
	/**
	 * Set while the item is refreshed from its model: the item's own state changes, but the model
	 * and the modified marks are left alone.
	 */
	protected boolean suppressUpdates;

	protected PreferenceItem() {
	}

	/**
	 * Ends the construction that a create method began.
	 */
	protected final void completeConstruction() {
		finishInit();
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

	public Object getGroup() {
		return group;
	}

	protected void setGroup(final Object group) {
		this.group = group;
	}

	public ItemValue getValue() {
		return value;
	}

	public void setValue(final ItemValue value) {
		this.value = value;
	}

	public boolean isEdited() {
		return edited;
	}

	protected void setEdited(final boolean edited) {
		this.edited = edited;
	}

	/**
	 * Takes the item back to the state of its model: it counts as unedited, and nothing is
	 * written back while it is refreshed.
	 */
	protected void refreshControls() {
		suppressUpdates = true;
		try {
			setEdited(false);
		} finally {
			suppressUpdates = false;
		}
	}

	/**
	 * The object the item is attached to, or null while it is attached to none.
	 */
	public ModelObject findOwner() {
		return getParentObject();
	}

	/**
	 * The descriptor of this item's class.
	 */
	public abstract unnamed.ItemDescriptor getDescriptor();

	/**
	 * The descriptor of the item's settings: the one that describes the item.
	 */
	public unnamed.ItemDescriptor getSettings() {
		return getDescriptor();
	}

	/**
	 * The factory that makes items of this item's class.
	 */
	public abstract unnamed.ItemFactory getFactory();

	public void checkInvariants() throws com.drarovan.ramona.core.InvariantFailedException {
		assert label != null && displayLabel != null;
	}
}
