package com.drarovan.controlsurface.prefs;

import com.drarovan.base.serial.json.JsonOptions;
import com.drarovan.flt.app.AppSettings;
import com.drarovan.flt.app.DrarovanStudioMain;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import unnamed.Checks;
import unnamed.ConcatList;
import unnamed.EngineSettings;
import unnamed.IndexedCollection;
import unnamed.ObservableHolder;
import unnamed.SearchSourceBrowser;

/**
 * The root object of a preferences file (".prefs"): the stored preferences, among them the audio
 * settings with the audio devices.
 */
public class Preferences extends PreferenceObject implements AppSettings {

	/**
	 * Preferences as they are before anything is stored: the platform's default audio devices.
	 */
	public static Preferences createDefault() {
		final ResourceDocument devices = ResourceDocument.create();
		// The devices belong to their settings before any is added: adding one applies the state.
		final Preferences preferences = new Preferences(AudioSettings.create(devices));
		devices.ensureDefaultResources();
		return preferences;
	}

	private final AudioSettings audioSettings;
	private final ObservableHolder activationSetting = new ObservableHolder();
	private final DisplaySettings display = new DisplaySettings();
	private final Map<SortKey, Comparator<Object>> locationOrders = new EnumMap<>(SortKey.class);
	private final ControllerSources controllerSources = new ControllerSources();
	private final ControllerPreferenceList controllerPreferences = new ControllerPreferenceList();
	private final InputBusses inputBusses = new InputBusses();
	private final BrowserPreferences browser = BrowserPreferences.create();
	private File file;

	protected Preferences(final AudioSettings audioSettings) {
		setObjectType(PreferencesType.INSTANCE);
		this.audioSettings = audioSettings;
		audioSettings.setParent(this, null);
	}

	/**
	 * The file the preferences are saved to: the one the start reads them from.
	 */
	public void setFile(final File file) {
		this.file = file;
	}

	/**
	 * Writes the preferences to their file, in the form the preferences file format reads; a failed
	 * write is logged and the preferences stay as they are.
	 */
	public void save() {
		try {
			save(file, JsonOptions.defaults());
		} catch (final IOException e) {
			Checks.LOG.error("Error saving preferences to file " + file, e);
		}
	}

	public AudioSettings getAudioSettings() {
		return audioSettings;
	}

	@Override
	public ObservableHolder getActivationSetting() {
		return activationSetting;
	}

	@Override
	public DisplaySettings getDisplay() {
		return display;
	}

	@Override
	public ControllerSources getSourceSelector() {
		return controllerSources;
	}

	@Override
	public ControllerPreferenceList getWidgets() {
		return controllerPreferences;
	}

	@Override
	public InputBusses getTarget() {
		return inputBusses;
	}

	@Override
	public BrowserPreferences browser() {
		return browser;
	}

	/**
	 * The folder that holds the folder of installed packages, where the user moved them; null
	 * for the default one.
	 */
	public File getPackagesHome() {
		final String path = PreferencesType.INSTANCE.packagesHome.getString(this);
		return path != null ? new File(path) : null;
	}

	public void setPackagesHome(final File packagesHome) {
		PreferencesType.INSTANCE.packagesHome.setString(this, packagesHome != null ? packagesHome.getPath() : null);
	}

	/**
	 * The order the search source browser lists its library locations in under the key; null
	 * keeps the library's own order.
	 */
	public Comparator<Object> getLocationOrder(final SortKey key) {
		return locationOrders.get(key);
	}

	public void setLocationOrder(final SortKey key, final Comparator<Object> order) {
		locationOrders.put(key, order);
	}

	@Override
	public IndexedCollection sorted(final SearchSourceBrowser browser, final SortKey key) {
		final List<Object> locations = new ArrayList<Object>(browser.getSearchData().getLibrary().getLocations());
		final Comparator<Object> order = locationOrders.get(key);
		if (order != null) {
			locations.sort(order);
		}
		final ConcatList result = new ConcatList();
		result.addAll(locations);
		return result;
	}

	@Override
	public PackageListFilter create() {
		return PackageListFilter.create();
	}

	/**
	 * Where the audio engine is and where it logs: the executable the setting names, and
	 * engine.log in the program's log folder.
	 */
	public EngineSettings getEngineSettings() {
		return EngineSettings.fromSystemProperties(new File(DrarovanStudioMain.getLogDirectory(), "engine.log"));
	}
}
