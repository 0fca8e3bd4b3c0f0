/*
 * Keeps a value held at or above the range model's minimum spacing, in two modes chosen by the
 * enabled state. While enabled, savedValue holds rawValue and changes are applied as a delta from
 * it; while disabled, savedValue is NaN, changes go to setRawValue, and the stored value is
 * re-read from sourceList. Start, stop, reset and load hooks keep the mode and the stored value in
 * step.
 */
package unnamed;

import java.util.List;

public abstract class AbstractRangeControl extends ControlBase implements ElementModel {
	private double savedValue;

	protected AbstractRangeControl() {
	}

	protected final void initOnEnable(final SelectionTarget rangeTarget, final Project2 myProject) {
		super.initialize(rangeTarget, myProject);
		refreshState();
	}

	@Override
	protected void onStart() {
		super.onStart();
		syncStoredValue();
	}

	public abstract AbstractEventAdjuster getRangeModel();

	@Override
	protected void setEnabledState(final boolean enable) {
		super.setEnabledState(enable);
		if (enable)
			savedValue = rawValue;
		else
			savedValue = Double.NaN;
	}

	@Override
	protected void loadState(List vector) {
		// Enabling before the base load sets savedValue from rawValue as it stands before the
		// load.
		setEnabledState(true);
		super.loadState(vector);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Disabling before the sync is needed, because syncStoredValue stores nothing while
		// enabled.
		setEnabledState(false);
		syncStoredValue();
	}

	@Override
	protected void applyRawValue(double value) {
		super.applyRawValue(value);
	}

	@Override
	protected void onReset() {
		super.onReset();
		syncStoredValue();
	}
	
	@Override
	protected void setClampedValue(double value) {
		// Math.max holds the result at or above the minimum spacing: with value 0.5 and spacing
		// 1.0 the result is 1.0, and with value 3.0 it stays 3.0.
		final double clampedValue = Math.max(value, getMaxValue());
		final double delta = clampedValue - getCurrentValue();
		if (isEnabled()) {
			assert (Assertions.check(!Double.isNaN(savedValue)));
			// The delta is taken from savedValue, not from the current list value.
			applyDelta(clampedValue - savedValue);
			storeValue(clampedValue);
		} else {
			// With clampedValue 4 and a current value of 3, setRawValue receives 1.
			setRawValue(delta);
			syncStoredValue();
		}
	}

	private double getMaxValue() {
		return getRangeModel().getMinimumSpacing();
	}

	private void syncStoredValue() {
		if (!isEnabled())
			storeValue(getCurrentValue());
	}

	private double getCurrentValue() {
		return EventListUtils.minValue(sourceList);
	}

	public abstract void setRawValue(double value);

	@Override
	public AbstractClipAction getParameter() {
		return getRangeModel();
	}

	@Override
	public SelectionBehaviorRange getRange() {
		return getRangeModel();
	}
}
