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
import unnamed.ControllerDefinition;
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
	private boolean loaded;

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
		storeChoices();
		try {
			save(file, JsonOptions.defaults());
		} catch (final IOException e) {
			Checks.LOG.error("Error saving preferences to file " + file, e);
		}
	}

	/**
	 * Whether the preferences were read from a file, rather than made as the defaults.
	 */
	public boolean isLoaded() {
		return loaded;
	}

	public void markLoaded(final boolean loaded) {
		this.loaded = loaded;
	}

	/**
	 * Keeps in the stored members the audio device chosen (host API, output device, sample rate
	 * and block size) and the controllers added with their MIDI inputs.
	 */
	private void storeChoices() {
		final PreferencesType type = PreferencesType.INSTANCE;
		final Res api = audioSettings.getDevices().getSelectedAudioHostApi();
		final AudioOutputPrefs device = api instanceof DevicePreferencesBase ? ((DevicePreferencesBase) api).getSelectedDevice() : null;
		type.selectedAudioHostApi.setString(this, api != null ? api.getName() : null);
		type.selectedAudioOutputDevice.setString(this, device != null ? device.getDeviceId() : null);
		type.selectedAudioDevice.setString(this, device != null ? device.getDeviceName() : null);
		type.selectedSampleRate.setString(this, device != null ? String.valueOf(device.getSampleRate()) : null);
		type.selectedBlockSize.setString(this, device != null ? String.valueOf(device.getBufferSize()) : null);
		final List<List<String>> rows = new ArrayList<>();
		for (final Object controller : controllerPreferences.getList()) {
			if (controller instanceof ControllerPreferenceImpl) {
				final List<String> row = new ArrayList<>();
				row.add(((ControllerPreferenceImpl) controller).getDefinition().getName());
				row.addAll(((ControllerPreferenceImpl) controller).getMidiInputs());
				rows.add(row);
			}
		}
		setMemberValue(type.controlSurfaces.getId(), rows);
	}

	/**
	 * Chooses again the audio device the preferences were saved with: its host API is selected, and
	 * the device, with its sample rate and block size, is selected there. The engine opens it once
	 * it lists a device of its id. Preferences that hold no device choose none.
	 */
	public void applyStoredAudioSettings() {
		final PreferencesType type = PreferencesType.INSTANCE;
		final Res api = audioSettings.getDevices().findByName(type.selectedAudioHostApi.getString(this));
		if (api == null) {
			return;
		}
		audioSettings.getDevices().setSelectedAudioHostApi(api);
		final String id = type.selectedAudioOutputDevice.getString(this);
		if (id != null && api instanceof DevicePreferencesBase) {
			final AudioOutputPrefs device = AudioOutputPrefs.create(type.selectedAudioDevice.getString(this), id);
			((DevicePreferencesBase) api).addItem(device);
			((DevicePreferencesBase) api).setSelectedDevice(device);
			device.blockSizeProperty().setValue(Integer.valueOf(type.selectedBlockSize.getString(this)));
			device.sampleRateProperty().setValue(Double.valueOf(type.selectedSampleRate.getString(this)));
		}
	}

	/**
	 * Adds again the controllers the preferences were saved with, each with its MIDI inputs, for
	 * those of the definitions given whose name a stored controller names.
	 */
	public void restoreControllers(final List<? extends ControllerDefinition> definitions) {
		for (final List<String> row : PreferencesType.INSTANCE.controlSurfaces.getRows(this)) {
			for (final ControllerDefinition definition : definitions) {
				if (definition.getName().equals(row.get(0))) {
					final ControllerPreferenceImpl controller = new ControllerPreferenceImpl(definition);
					controller.getMidiInputs().addAll(row.subList(1, row.size()));
					controllerPreferences.add(controller);
					break;
				}
			}
		}
	}

	/**
	 * Whether the preferences hold controllers to add again.
	 */
	public boolean hasStoredControllers() {
		return !PreferencesType.INSTANCE.controlSurfaces.getRows(this).isEmpty();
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
