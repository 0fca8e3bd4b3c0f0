package com.drarovan.controlsurface.prefs;

import unnamed.ParameterValue;

/**
 * The value of a number setting a controller script declares: its label, description and unit,
 * the value, the range it is kept in and the step it moves by. Listeners hear of each change of
 * the value.
 */
public class ControlSurfaceNumberValue extends PreferenceObject {
	String label = "";
	String description = "";
	String unit = "";
	double value;
	double minValue;
	double maxValue;
	double stepResolution;
	private final NamedValueListeners listeners = new NamedValueListeners();

	public ControlSurfaceNumberValue() {
	}

	public String getLabel() {
		return label;
	}

	public String getDescription() {
		return description;
	}

	public String getUnit() {
		return unit;
	}

	public double getValue() {
		return value;
	}

	public void setValueRaw(final double value) {
		if (this.value != value) {
			this.value = value;
			listeners.changed("value", value);
		}
	}

	public void addListener(final ParameterValue listener) {
		listeners.listen("value", listener);
	}

	public void removeListener(final ParameterValue listener) {
		listeners.unlisten("value", listener);
	}

	public double getMinValue() {
		return minValue;
	}

	public double getMaxValue() {
		return maxValue;
	}

	public double getStepResolution() {
		return stepResolution;
	}

	/**
	 * Keeps the value in the range; setValueRaw stores it as given.
	 */
	public void setValue(final double newValue) {
		setValueRaw(Math.max(minValue, Math.min(maxValue, newValue)));
	}
}
