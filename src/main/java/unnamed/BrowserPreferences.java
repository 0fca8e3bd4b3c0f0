package unnamed;

import com.drarovan.controlsurface.prefs.NamedValueListeners;

/**
 * The stored state of the popup browser: its width and height, the widths of its filter and file
 * info columns, whether tags are shown, its mode and flags, and whether it is enabled. Listeners
 * of a value hear of each change of it. It extends the content browser's preferences, so one
 * object holds both browsers' state and is its own CodeGenContext (ObservableSetting.getSelf).
 */
public class BrowserPreferences extends com.drarovan.controlsurface.prefs.BrowserPreferences {

	/**
	 * The description of the "browser_preferences" section that the preferences module adds and
	 * takes through its load, resolve and activate passes. The class id
	 * 19829 is one no other class uses.
	 */
	public static final ItemDescriptor INSTANCE = new ItemDescriptor("browser_preferences", 19829) {
	};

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
	private final NamedValueListeners listeners = new NamedValueListeners();

	public BrowserPreferences() {
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(final int value) {
		if (width != value) {
			width = value;
			listeners.changed("width", value);
		}
	}

	public void changeWidth(final int value) {
		setWidth(value);
	}

	public void addWidthListener(final ParameterValue listener) {
		listeners.listen("width", listener);
	}

	public void removeWidthListener(final ParameterValue listener) {
		listeners.unlisten("width", listener);
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(final int value) {
		if (height != value) {
			height = value;
			listeners.changed("height", value);
		}
	}

	public void changeHeight(final int value) {
		setHeight(value);
	}

	public void addHeightListener(final ParameterValue listener) {
		listeners.listen("height", listener);
	}

	public void removeHeightListener(final ParameterValue listener) {
		listeners.unlisten("height", listener);
	}

	public int getFiltersWidth() {
		return filtersWidth;
	}

	public void setFiltersWidth(final int value) {
		if (filtersWidth != value) {
			filtersWidth = value;
			listeners.changed("filtersWidth", value);
		}
	}

	public void changeFiltersWidth(final int value) {
		setFiltersWidth(value);
	}

	public void addFiltersWidthListener(final ParameterValue listener) {
		listeners.listen("filtersWidth", listener);
	}

	public void removeFiltersWidthListener(final ParameterValue listener) {
		listeners.unlisten("filtersWidth", listener);
	}

	public int getFileInfoWidth() {
		return fileInfoWidth;
	}

	public void setFileInfoWidth(final int value) {
		if (fileInfoWidth != value) {
			fileInfoWidth = value;
			listeners.changed("fileInfoWidth", value);
		}
	}

	public void changeFileInfoWidth(final int value) {
		setFileInfoWidth(value);
	}

	public void addFileInfoWidthListener(final ParameterValue listener) {
		listeners.listen("fileInfoWidth", listener);
	}

	public void removeFileInfoWidthListener(final ParameterValue listener) {
		listeners.unlisten("fileInfoWidth", listener);
	}

	public boolean getShowTags() {
		return showTags;
	}

	public void setShowTags(final boolean value) {
		if (showTags != value) {
			showTags = value;
			listeners.changed("showTags", value);
		}
	}

	public void changeShowTags(final boolean value) {
		setShowTags(value);
	}

	public void addShowTagsListener(final ParameterValue listener) {
		listeners.listen("showTags", listener);
	}

	public void removeShowTagsListener(final ParameterValue listener) {
		listeners.unlisten("showTags", listener);
	}

	public int getMode() {
		return mode;
	}

	public void setMode(final int value) {
		if (mode != value) {
			mode = value;
			listeners.changed("mode", value);
		}
	}

	public void addModeListener(final ParameterValue listener) {
		listeners.listen("mode", listener);
	}

	public void removeModeListener(final ParameterValue listener) {
		listeners.unlisten("mode", listener);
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
			listeners.changed("enabled", value);
		}
	}

	public void addEnabledListener(final ParameterValue listener) {
		listeners.listen("enabled", listener);
	}

	public void removeEnabledListener(final ParameterValue listener) {
		listeners.unlisten("enabled", listener);
	}
}
