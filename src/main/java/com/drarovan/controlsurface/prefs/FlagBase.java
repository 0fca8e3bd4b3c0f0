package com.drarovan.controlsurface.prefs;

/**
 * The display flags of an item: whether it is visible, locked, selected, muted and active, and
 * the scale and offset it is shown with. A new set of flags shows the item visible and active,
 * unscaled and without offset.
 */
public abstract class FlagBase extends PreferenceObject {
	protected boolean visible;
	protected boolean locked;
	protected boolean selected;
	protected boolean muted;
	protected double scale;
	protected double offset;
	protected boolean active;
	private boolean complete;

	protected FlagBase() {
	}

	protected final void initFields() {
		visible = true;
		locked = false;
		selected = false;
		muted = false;
		scale = 1.0;
		offset = 0.0;
		active = true;
	}

	protected final void complete() {
		complete = true;
	}

	/**
	 * Whether the flags are complete; callers assert on it after creating them.
	 */
	public boolean getHandle() {
		return complete;
	}

	public void setVisible(final boolean visible) {
		this.visible = visible;
	}

	public void setLocked(final boolean locked) {
		this.locked = locked;
	}

	public void setSelected(final boolean selected) {
		this.selected = selected;
	}

	public void setMuted(final boolean muted) {
		this.muted = muted;
	}

	public void setScale(final double scale) {
		this.scale = scale;
	}

	public void setOffset(final double offset) {
		this.offset = offset;
	}

	public void setActive(final boolean active) {
		this.active = active;
	}

	public abstract boolean isVisible();

	public abstract double getScale();

	public abstract double getOffset();
}
