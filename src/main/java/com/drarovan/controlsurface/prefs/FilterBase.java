package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.List;

import unnamed.ParameterValue;

/**
 * The state of the package list filter: which packages it shows (by origin and by status), how it
 * sorts them, and the listeners told when any of that changes.
 */
public abstract class FilterBase extends PreferenceObject {
	protected PackageFilterMode filterMode;
	protected PackageStateFilterMode statusMode;
	protected PackageSortMode2 sortMode;
	private final List<ParameterValue> listeners = new ArrayList<>();
	private boolean complete;

	protected FilterBase() {
	}

	/**
	 * Shows every package, sorted by name.
	 */
	protected void resetDefaults() {
		filterMode = PackageFilterMode.ALL;
		statusMode = PackageStateFilterMode.ALL;
		sortMode = PackageSortMode2.NAME;
	}

	protected final void complete() {
		complete = true;
	}

	/**
	 * Whether the filter has been set up.
	 */
	public boolean getHandle() {
		return complete;
	}

	protected void attachValue(final ParameterValue listener) {
		listeners.add(listener);
	}

	protected void detachValue(final ParameterValue listener) {
		listeners.remove(listener);
	}

	private void fire(final Object event) {
		for (final ParameterValue listener : new ArrayList<>(listeners)) {
			listener.eventOccurred(event);
		}
	}

	protected void handleSortChange(final ParameterValue event) {
		fire(event);
	}

	protected void handleStatusChange(final ParameterValue event) {
		fire(event);
	}

	protected void handleSortReset(final ParameterValue event) {
		sortMode = PackageSortMode2.NAME;
		fire(event);
	}

	protected void handleStatusReset(final ParameterValue event) {
		statusMode = PackageStateFilterMode.ALL;
		fire(event);
	}

	public void setFilterMode(final PackageFilterMode mode) {
		filterMode = mode;
		fire(this);
	}

	public void setStatusMode(final PackageStateFilterMode mode) {
		statusMode = mode;
		fire(this);
	}

	public void setSortMode(final PackageSortMode2 mode) {
		sortMode = mode;
		fire(this);
	}
}
