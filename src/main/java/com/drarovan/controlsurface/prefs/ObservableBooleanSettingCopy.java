package com.drarovan.controlsurface.prefs;

/**
 * The stored telemetry preferences: whether telemetry is enabled. The telemetry preferences
 * descriptor reaches the value under its own name.
 */
public class ObservableBooleanSettingCopy extends ObservableBooleanSetting {
	private static ObservableBooleanSettingCopy instance;

	/**
	 * The preferences every caller shares; made on first use.
	 */
	public static synchronized ObservableBooleanSettingCopy getInstance() {
		if (instance == null) {
			instance = new ObservableBooleanSettingCopy();
			instance.initFields();
		}
		return instance;
	}

	public ObservableBooleanSettingCopy() {
	}

	public boolean isTelemetryEnabled() {
		return get();
	}

	public void setTelemetryEnabled(final boolean enabled) {
		set(enabled);
	}

	public void applyTelemetryEnabled(final boolean enabled) {
		setValue(enabled);
	}

	public void addTelemetryEnabledListener(final unnamed.ParameterValue listener) {
		addListener(listener);
	}

	public void removeTelemetryEnabledListener(final unnamed.ParameterValue listener) {
		removeListener(listener);
	}
}
