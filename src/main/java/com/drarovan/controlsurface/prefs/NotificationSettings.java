package com.drarovan.controlsurface.prefs;

import unnamed.ParameterValue;

/**
 * The stored state of the update notifications: the latest version the user chose to skip, and
 * whether the user wants to hear of pre-releases. Listeners of a value hear of each change of it.
 */
public class NotificationSettings extends PreferenceObject {
	private static NotificationSettings instance;

	/**
	 * The one instance every caller shares; made on first use.
	 */
	public static synchronized NotificationSettings getInstance() {
		if (instance == null) {
			instance = new NotificationSettings();
		}
		return instance;
	}

	String latestSkippedVersion = "";
	boolean wantsPreReleases;
	private final NamedValueListeners listeners = new NamedValueListeners();

	public NotificationSettings() {
	}

	public String getLatestSkippedVersion() {
		return latestSkippedVersion;
	}

	public void setLatestSkippedVersion(final String value) {
		if (!java.util.Objects.equals(latestSkippedVersion, value)) {
			latestSkippedVersion = value;
			listeners.changed("latestSkippedVersion", value);
		}
	}

	public void updateLatestSkippedVersion(final String value) {
		setLatestSkippedVersion(value);
	}

	public void addListener(final ParameterValue listener) {
		listeners.listen("latestSkippedVersion", listener);
	}

	public void removeListener(final ParameterValue listener) {
		listeners.unlisten("latestSkippedVersion", listener);
	}

	public boolean isWantsPreReleases() {
		return wantsPreReleases;
	}

	public void setWantsPreReleases(final boolean value) {
		if (wantsPreReleases != value) {
			wantsPreReleases = value;
			listeners.changed("wantsPreReleases", value);
		}
	}

	public void updateWantsPreReleases(final boolean value) {
		setWantsPreReleases(value);
	}

	public void setValue(final ParameterValue listener) {
		listeners.listen("wantsPreReleases", listener);
	}

	public void setDescriptorValue(final ParameterValue listener) {
		listeners.unlisten("wantsPreReleases", listener);
	}
}
