package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
	private final Map<String, List<ParameterValue>> listeners = new HashMap<>();

	public NotificationSettings() {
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

	public String getLatestSkippedVersion() {
		return latestSkippedVersion;
	}

	public void setLatestSkippedVersion(final String value) {
		if (!java.util.Objects.equals(latestSkippedVersion, value)) {
			latestSkippedVersion = value;
			changed("latestSkippedVersion", value);
		}
	}

	public void updateLatestSkippedVersion(final String value) {
		setLatestSkippedVersion(value);
	}

	public void addListener(final ParameterValue listener) {
		listen("latestSkippedVersion", listener);
	}

	public void removeListener(final ParameterValue listener) {
		unlisten("latestSkippedVersion", listener);
	}

	public boolean isWantsPreReleases() {
		return wantsPreReleases;
	}

	public void setWantsPreReleases(final boolean value) {
		if (wantsPreReleases != value) {
			wantsPreReleases = value;
			changed("wantsPreReleases", value);
		}
	}

	public void updateWantsPreReleases(final boolean value) {
		setWantsPreReleases(value);
	}

	public void setValue(final ParameterValue listener) {
		listen("wantsPreReleases", listener);
	}

	public void setDescriptorValue(final ParameterValue listener) {
		unlisten("wantsPreReleases", listener);
	}
}
