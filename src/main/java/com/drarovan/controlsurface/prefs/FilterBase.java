package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PassThroughValue;

import unnamed.EnumParameter2;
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

	/**
	 * The status mode as a member of the filter, so that a value can follow and set it: it reads
	 * and writes the filter's own field, and the filter's listeners are told of a change.
	 */
	private static final EnumParameter2 STATUS_MODE = new EnumParameter2("statusMode", 83500, null, null,
			PackageStateFilterMode.ALL, 0x100) {
		@Override
		public Object getValue(final ModelObject object) {
			return ((FilterBase) object).statusMode;
		}

		@Override
		public void setRawValue(final ModelObject object, final Object value) {
			final FilterBase filter = (FilterBase) object;
			filter.statusMode = (PackageStateFilterMode) value;
			filter.fire(filter);
		}
	};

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

	/**
	 * Which packages the filter shows by origin.
	 */
	public PackageFilterMode getFilterValue() {
		return filterMode;
	}

	public void setFilterMode(final PackageFilterMode mode) {
		filterMode = mode;
		fire(this);
	}

	public void setStatusMode(final PackageStateFilterMode mode) {
		STATUS_MODE.setValue(this, mode);
	}

	/**
	 * Which packages the filter shows by status, as a value to follow and set.
	 */
	public PassThroughValue getFilterState() {
		return new PassThroughValue(this, STATUS_MODE);
	}

	public void setSortMode(final PackageSortMode2 mode) {
		sortMode = mode;
		fire(this);
	}
}
