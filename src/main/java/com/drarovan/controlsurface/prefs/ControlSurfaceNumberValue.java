package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
	private final Map<String, List<ParameterValue>> listeners = new HashMap<>();

	public ControlSurfaceNumberValue() {
	}

	private void listen(final String key, final ParameterValue listener) {
		listeners.computeIfAbsent(key, k -> new ArrayList<>()).add(listener);
	}

	private void unlisten(final String key, final ParameterValue listener) {
		final List<ParameterValue> list = listeners.get(key);
		if (list != null) {
			list.remove(listener);
		}
	}

	private void changed(final String key, final Object value) {
		final List<ParameterValue> list = listeners.get(key);
		if (list != null) {
			for (final ParameterValue listener : new ArrayList<>(list)) {
				listener.eventOccurred(value);
			}
		}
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
		if (value != value) {
			value = value;
			changed("value", value);
		}
	}

	public void addListener(final ParameterValue listener) {
		listen("value", listener);
	}

	public void removeListener(final ParameterValue listener) {
		unlisten("value", listener);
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
