package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ParameterValue;

/**
 * The stored state of the popup browser: its width and height, the widths of its filter and file
 * info columns, whether tags are shown, its mode and flags, and whether it is enabled. Listeners
 * of a value hear of each change of it.
 */
public class BrowserPreferences extends PreferenceObject {

	public static BrowserPreferences create() {
		return new BrowserPreferences();
	}

	public int width;
	public int height;
	public int filtersWidth;
	public int fileInfoWidth;
	public boolean showTags = true;
	private int mode;
	private int flags;
	private boolean enabled = true;
	private final Map<String, List<ParameterValue>> listeners = new HashMap<>();

	public BrowserPreferences() {
	}

	private void listen(final String name, final ParameterValue listener) {
		listeners.computeIfAbsent(name, key -> new ArrayList<>()).add(listener);
	}

	private void unlisten(final String name, final ParameterValue listener) {
		final List<ParameterValue> list = listeners.get(name);
		if (list != null) {
			list.remove(listener);
		}
	}

	private void changed(final String name, final Object value) {
		final List<ParameterValue> list = listeners.get(name);
		if (list != null) {
			for (final ParameterValue listener : new ArrayList<>(list)) {
				listener.eventOccurred(value);
			}
		}
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(final int value) {
		if (width != value) {
			width = value;
			changed("width", value);
		}
	}

	public void changeWidth(final int value) {
		setWidth(value);
	}

	public void addWidthListener(final ParameterValue listener) {
		listen("width", listener);
	}

	public void removeWidthListener(final ParameterValue listener) {
		unlisten("width", listener);
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(final int value) {
		if (height != value) {
			height = value;
			changed("height", value);
		}
	}

	public void changeHeight(final int value) {
		setHeight(value);
	}

	public void addHeightListener(final ParameterValue listener) {
		listen("height", listener);
	}

	public void removeHeightListener(final ParameterValue listener) {
		unlisten("height", listener);
	}

	public int getFiltersWidth() {
		return filtersWidth;
	}

	public void setFiltersWidth(final int value) {
		if (filtersWidth != value) {
			filtersWidth = value;
			changed("filtersWidth", value);
		}
	}

	public void changeFiltersWidth(final int value) {
		setFiltersWidth(value);
	}

	public void addFiltersWidthListener(final ParameterValue listener) {
		listen("filtersWidth", listener);
	}

	public void removeFiltersWidthListener(final ParameterValue listener) {
		unlisten("filtersWidth", listener);
	}

	public int getFileInfoWidth() {
		return fileInfoWidth;
	}

	public void setFileInfoWidth(final int value) {
		if (fileInfoWidth != value) {
			fileInfoWidth = value;
			changed("fileInfoWidth", value);
		}
	}

	public void changeFileInfoWidth(final int value) {
		setFileInfoWidth(value);
	}

	public void addFileInfoWidthListener(final ParameterValue listener) {
		listen("fileInfoWidth", listener);
	}

	public void removeFileInfoWidthListener(final ParameterValue listener) {
		unlisten("fileInfoWidth", listener);
	}

	public boolean getShowTags() {
		return showTags;
	}

	public void setShowTags(final boolean value) {
		if (showTags != value) {
			showTags = value;
			changed("showTags", value);
		}
	}

	public void changeShowTags(final boolean value) {
		setShowTags(value);
	}

	public void addShowTagsListener(final ParameterValue listener) {
		listen("showTags", listener);
	}

	public void removeShowTagsListener(final ParameterValue listener) {
		unlisten("showTags", listener);
	}

	public int getMode() {
		return mode;
	}

	public void setMode(final int value) {
		if (mode != value) {
			mode = value;
			changed("mode", value);
		}
	}

	public void addModeListener(final ParameterValue listener) {
		listen("mode", listener);
	}

	public void removeModeListener(final ParameterValue listener) {
		unlisten("mode", listener);
	}

	public int getFlags() {
		return flags;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(final boolean value) {
		if (enabled != value) {
			enabled = value;
			changed("enabled", value);
		}
	}

	public void addEnabledListener(final ParameterValue listener) {
		listen("enabled", listener);
	}

	public void removeEnabledListener(final ParameterValue listener) {
		unlisten("enabled", listener);
	}
}
