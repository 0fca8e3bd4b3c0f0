/*
 * Acts as the application's central host: it reads the JSON config and the preferences at startup,
 * derives storage folders from the preferences, and sets up the audio analysis cache. On the event
 * dispatch thread, the script, extension and session hosts are built on first request and cached,
 * so each later call returns the same instance. The open display profiles are kept in step with
 * the binding store, and directories, notifiers and controllers are handed out to callers. The
 * dawproject and aaf flags are read only when the extension registry is created, so loadConfig has
 * to run before the first getSessionHost call for those importers to register.
 */
package com.drarovan.flt.app;

import com.drarovan.base.io.CouldNotCopyDirectoryException;
import com.drarovan.base.io.CouldNotCopyFileException;
import com.drarovan.base.io.CouldNotDeleteDirectoryException;
import com.drarovan.base.io.FileHandle;
import com.drarovan.base.io.FileOperations;
import com.drarovan.base.json.parser.JsonObject;
import com.drarovan.base.json.parser.JsonReader;
import com.drarovan.base.json.scanner.JSONException;
import com.drarovan.base.platform.Platform;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.extension.ExtensionDefinition;
import com.drarovan.extensions.exporter.dawproject.DawProjectExporterDefinition;
import com.drarovan.extensions.importer.dawproject.DawProjectImporterDefinition;
import com.drarovan.flt.app.testing.TestableApplication;
import com.drarovan.flt.packaging.core.PackageInfo;
import com.drarovan.controlsurface.prefs.Preferences;
import com.drarovan.controlsurface.prefs.PreferencesFileFormatSingleton;
import com.drarovan.controlsurface.prefs.ProjectPathPreference;
import com.drarovan.controlsurface.prefs.StorageLocations;
import com.drarovan.samplefile.SampleStore;
import com.drarovan.windowing_system.Display;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import unnamed.AafImporter;
import unnamed.AnalyzedAudio;
import unnamed.ArrangerMixerProfile;
import unnamed.AudioAnalysisManager;
import unnamed.AudioAnalyzer;
import unnamed.AudioEngineHost;
import unnamed.AudioFile;
import unnamed.BasicNotifier;
import unnamed.BoolValue;
import unnamed.BuiltInExtensions;
import unnamed.ChangeEvent;
import unnamed.Checks2;
import unnamed.ChecksumCache;
import unnamed.ClipSource;
import unnamed.ConfigStore;
import unnamed.ContentFormat;
import unnamed.ContentHost;
import unnamed.ControllerScriptHost;
import unnamed.ControllerScriptScanner;
import unnamed.Copyable2;
import unnamed.CurveSlot;
import unnamed.DebugSupport;
import unnamed.DeviceLibrary;
import unnamed.DeviceStateTracker;
import unnamed.DisplayController;
import unnamed.DockPanel;
import unnamed.EditorSession;
import unnamed.ExtensionRegistry;
import unnamed.HostApplication;
import unnamed.IndexedCollection;
import unnamed.LargeDisplayProfile;
import unnamed.LicenseManager;
import unnamed.LicenseState;
import unnamed.ListFilters;
import unnamed.LockState;
import unnamed.LoopMode;
import unnamed.MasterDetailProfile;
import unnamed.MixerController;
import unnamed.Model;
import unnamed.ModuleView;
import unnamed.Notifier;
import unnamed.PerfSection;
import unnamed.PlatformUtil;
import unnamed.PreferenceChange;
import unnamed.PreferenceHost;
import unnamed.PresetBank;
import unnamed.PresetEntry;
import unnamed.PresetZone;
import unnamed.Profile;
import unnamed.ProfileList;
import unnamed.SessionController;
import unnamed.SmallDisplayProfile;
import unnamed.StudioDisplayProfile;
import unnamed.TabletProfile;
import unnamed.Telemetry;
import unnamed.TrackRef;
import unnamed.TransportController;
import unnamed.TripleDisplayProfile;
import unnamed.ValueCurve;
import unnamed.VirtualFileSystem;
import unnamed.WideDisplayProfile;
import unnamed.ZoneGroup;

public class MainApplication extends ApplicationBase
		implements ContentHost, TestableApplication, HostApplication, PreferenceHost {
	/**
	 * Fields set only during startup are checked by their getters, and only while assertions are
	 * enabled.
	 */
	private final DashboardToggle owner = new DashboardToggle(this, false);
	/**
	 * Starts true only when the application is not running standalone.
	 */
	private final BoolValue controlSurfacesEnabled = new BoolValue(!isStandalone());
	private boolean developerMode;
	private AudioAnalyzer audioAnalyzer;
	private final BoolValue commandQueue = new BoolValue(false);
	/**
	 * Holds the registered profiles that are currently open; syncTrackList adds and removes
	 * members so this matches the binding store.
	 */
	protected final ProfileList openDocuments2 = new ProfileList();
	/**
	 * Holds every registered profile in registration order; index 0 is the one kept open when no
	 * profile is enabled.
	 */
	protected final List listeners = new ArrayList<>();
	/**
	 * Stays null until loadPreferences; loadPreferencesFile asserts it is still null before
	 * reading.
	 */
	private Preferences preferences;
	private EditorSession accountSession;
	private ChecksumCache audioGraph;
	private AudioAnalysisManager analysisManager;
	private String lastPath;
	/**
	 * Started once, at the end of loadPreferences.
	 */
	private final DeferredTaskThread deferredTaskQueue = new DeferredTaskThread(this);
	private LicenseManager activationManager;
	private Telemetry dashboardLoader;
	/**
	 * Decides which profiles syncTrackList keeps open.
	 */
	private final BackBuffer bindings = new BackBuffer();
	private final DeviceStateTracker deviceState = new DeviceStateTracker(this, 5);
	private final LockState lockState = new LockState(this);
	private JsonObject appConfig;
	private SampleStore sampleStore;
	private ClipSource clipSource;
	private File preferencesDir;
	private File dataDir;
	private File extensionsDir2;
	private int deferDepth;
	private SessionController activationState;
	private ExtensionRegistry autoSaver;
	private ControllerScriptScanner controlSurfaceHost;
	private AudioEngineHost actionQueue;
	private DisplayController displayController;
	private MixerController mixerController;
	private VirtualFileSystem dashboardRoot;
	private File installDir;
	private boolean testingFeatures;
	private boolean extensionDev;
	private boolean editLocalization;
	private boolean canAddLocalizationKeys;
	private boolean pluginTracing;
	private boolean canCopyDeviceIds;
	private boolean debugMode;
	private ConfigStore configDir;
	private VirtualFileSystem documentsDir;
	private VirtualFileSystem secondaryRepository;
	private VirtualFileSystem extensionsDir;
	private LicenseState currentSettings = new LicenseState();
	private final BasicNotifier activeSettings = new BasicNotifier();
	private final BasicNotifier selection = new BasicNotifier();
	private boolean compactPopupBrowser;
	private boolean dawProjectEnabled;
	private boolean aafEnabled;
	private boolean hasMidiDevices;
	private boolean enabled = true;
	/**
	 * When assertions are disabled, every "!assertionsDisabled && ..." test stops at the flag, so
	 * the Checks2 call is never evaluated.
	 */
	static final boolean assertionsDisabled = !MainApplication.class.desiredAssertionStatus();

	@Override
	public URI resolveIconUri(PackageInfo rc, boolean isDefaultPackage) {
		if (isDefaultPackage) {
			return DeviceLibrary.getSettings().getTimer().resolve("library").resolve("file_browser.webp").toFile()
					.toURI();
		}

		return URI.create(("pack-resources:///" + rc.getName() + ".webp").toLowerCase().replace(" ", "_"));
	}

	public File getConfigFile() {
		// Read by loadConfig; a missing file is not an error there.
		return new File(getConfigDirectory(), "config.json");
	}

	@Override
	public String getPlatformName() {
		return Platform.getHostName2();
	}

	@Override
	public String getCurrentName() {
		// Asserts lastPath was set and is non-empty; with assertions off the field is returned as
		// it is, even if null.
		if (!assertionsDisabled && !Checks2.check(lastPath != null)) {
			throw new AssertionError();
		} else if (!assertionsDisabled && !Checks2.check(!lastPath.isEmpty())) {
			throw new AssertionError();
		} else {
			return lastPath;
		}
	}

	@Override
	public AnalyzedAudio analyze(FileHandle file) throws IOException {
		return getAudioAnalyzer().analyze(file);
	}

	@Override
	public Model buildPresetModel(PresetBank preset, FileHandle vstFile) throws IOException {
		// The preset index comes from the entry name of vstFile and must fall inside the bank's
		// preset list. With three presets, index 3 or -1 ends in the IOException below.
		int presetIndex = AudioFile.getInstance().getPresetIndex(vstFile.getEntryName());
		if (presetIndex >= 0 && presetIndex < preset.getPresets().size()) {
			PresetEntry vstPreset = (PresetEntry) preset.getPresets().get(presetIndex);
			Model model = Model.create();
			// Curve sample files are looked up in the same location as the preset file, one per
			// zone.
			File curvesDir = vstFile.getFile();
			Iterator groups = vstPreset.getGroups().iterator();

			while (groups.hasNext()) {
				// Adds one model zone per preset zone across all groups, keeping key and velocity
				// ranges and sample points; a looping slot maps to LoopMode.LOOP and any other
				// slot to OFF.
				for (PresetZone param : (List<PresetZone>) ((ZoneGroup) groups.next()).getZones()) {
					CurveSlot curveSlot = param.getCurveSlot();
					ValueCurve curve = ValueCurve
							.load(new FileHandle(curvesDir, AudioFile.getInstance().getSampleFileName(curveSlot)));
					model.addZone(param.getName(), curve, param.getRootKey(),
							param.getKeyLow(), param.getKeyHigh(),
							param.getVelocityLow(), param.getVelocityHigh(),
							curveSlot.isLooping() ? LoopMode.LOOP : LoopMode.OFF,
							curveSlot.getSampleStart(), curveSlot.getSampleEnd(),
							curveSlot.getLoopStart(), curveSlot.getLoopEnd());
				}
			}

			return model;
		} else {
			throw new IOException("Invalid preset index");
		}
	}

	@Override
	public LicenseManager getTestingHook() {
		if (!assertionsDisabled && !Checks2.check(activationManager != null)) {
			throw new AssertionError();
		} else {
			return activationManager;
		}
	}

	@Override
	public Telemetry getWorkspace() {
		if (!assertionsDisabled && !Checks2.checkWeak(dashboardLoader != null)) {
			throw new AssertionError();
		} else {
			return dashboardLoader;
		}
	}

	@Override
	public BackBuffer getBindingStore() {
		return bindings;
	}

	public Notifier getNotifier() {
		return activeSettings;
	}

	@Override
	public Notifier getTrackNotifier() {
		return selection;
	}

	public VirtualFileSystem getLibraryRoot() {
		if (!assertionsDisabled && !Checks2.check(dashboardRoot != null)) {
			throw new AssertionError();
		} else {
			return dashboardRoot;
		}
	}

	@Override
	public File getInstallDir() {
		if (!assertionsDisabled && !Checks2.check(installDir != null)) {
			throw new AssertionError();
		} else {
			return installDir;
		}
	}

	private File getPresetsDir() {
		// Fails hard if the presets folder is missing, because ensureDirectory throws even when
		// assertions are disabled.
		return ensureDirectory(new File(getInstallDir(), "presets"));
	}

	private File ensureDirectory(File directory) {
		// The assertion reports the problem early in checked runs; the Error below still stops
		// unchecked runs with the missing path in its message.
		if (!assertionsDisabled && !Checks2.check(directory.isDirectory())) {
			throw new AssertionError();
		} else if (!directory.isDirectory()) {
			throw new Error(directory.getAbsolutePath() + " does not exist - installation seems to be broken");
		} else {
			return directory;
		}
	}

	@Override
	public DisplayController getDisplayController() {
		// Unlike the session controller, this one is not created on demand; initDisplayController
		// must have run first.
		if (!assertionsDisabled && !Checks2.checkStrict(isEventDispatchThread())) {
			throw new AssertionError();
		} else if (!assertionsDisabled && !Checks2.checkStrict(displayController != null)) {
			throw new AssertionError();
		} else {
			return displayController;
		}
	}

	private void initDisplayController() {
		// May run only once, on the event dispatch thread. Building the controller calls
		// getSessionHost, which creates and scans the extension registry if that has not happened
		// yet.
		if (!assertionsDisabled && !Checks2.checkStrict(isEventDispatchThread())) {
			throw new AssertionError();
		} else if (!assertionsDisabled && !Checks2.checkStrict(displayController == null)) {
			throw new AssertionError();
		} else {
			displayController = new DisplayController(getSessionHost());
		}
	}

	public MixerController getMixerController() {
		if (!assertionsDisabled && !Checks2.checkStrict(isEventDispatchThread())) {
			throw new AssertionError();
		} else if (!assertionsDisabled && !Checks2.checkStrict(mixerController != null)) {
			throw new AssertionError();
		} else {
			return mixerController;
		}
	}

	private void initMixerController() {
		// Follows the same one-time, event-thread rule as initDisplayController, and also triggers
		// creation of the session host.
		if (!assertionsDisabled && !Checks2.checkStrict(isEventDispatchThread())) {
			throw new AssertionError();
		} else if (!assertionsDisabled && !Checks2.checkStrict(mixerController == null)) {
			throw new AssertionError();
		} else {
			mixerController = new MixerController(getSessionHost());
		}
	}

	@Override
	public SessionController getSessionController() {
		if (!assertionsDisabled && !Checks2.check(isEventDispatchThread())) {
			throw new AssertionError();
		} else {
			// The lock state is read only on the first call: a locked application also hands the
			// audio engine host to the controller. Later changes to the lock state do not rebuild
			// the cached controller.
			if (activationState == null) {
				if (isLocked()) {
					activationState = new SessionController(this.getSessionHost(), getControlSurfaces(),
							getAudioEngine2());
				} else {
					activationState = new SessionController(this.getSessionHost(), getControlSurfaces());
				}
			}

			return activationState;
		}
	}

	@Override
	public ControllerScriptScanner getControlSurfaces() {
		if (!assertionsDisabled && !Checks2.check(isEventDispatchThread())) {
			throw new AssertionError();
		} else {
			// Created lazily, so the script scan happens at the first request rather than at
			// startup.
			if (controlSurfaceHost == null) {
				controlSurfaceHost = createControlSurfaceHost();
			}

			return controlSurfaceHost;
		}
	}

	public AudioEngineHost getAudioEngine2() {
		if (!assertionsDisabled && !Checks2.check(isEventDispatchThread())) {
			throw new AssertionError();
		} else {
			if (actionQueue == null) {
				actionQueue = createAudioEngine();
			}

			return actionQueue;
		}
	}

	private ControllerScriptScanner createControlSurfaceHost() {
		File userControllerDir = new File(getUserDataDirectory(), "control-surface-scripts");
		// User scripts live in a "control-surface-scripts" folder under the user data directory.
		final ControllerScriptHost controlSurfaceHost = new ControllerScriptHost(userControllerDir,
				getUserLibraryDir(), getScriptEnvironment(), "5.0.7", this, getHostContext());
		// The configure hook and the documents path are added before scan(), so the scan sees
		// every search path.
		configureControlSurfaces(controlSurfaceHost);
		controlSurfaceHost.addSearchPath(getDocumentsDir().getRoot(), DebugSupport.isDebugBuild());
		controlSurfaceHost.scan();
		return controlSurfaceHost;
	}

	protected void configureControlSurfaces(ControllerScriptHost controlSurfaceHost) {
		// The base hook adds the media folder only in standalone mode; subclasses may add more
		// paths here.
		if (isStandalone()) {
			controlSurfaceHost.addSearchPath(getMediaDir(), true);
		}

	}

	private AudioEngineHost createAudioEngine() {
		AudioEngineHost audioEngineHost = new AudioEngineHost(getScriptEnvironment(), this, getHostContext());
		// Searches the controllers folder under the default data directory and the extensions
		// root; scan() runs last, after both paths are added.
		audioEngineHost.addSearchPath(ContentFormat.of(getControllersDir()), true);
		audioEngineHost.addSearchPath(getExtensionsDir().getRoot(), DebugSupport.isDebugBuild());
		audioEngineHost.scan();
		return audioEngineHost;
	}

	public ExtensionRegistry getSessionHost() {
		if (!assertionsDisabled && !Checks2.check(isEventDispatchThread())) {
			throw new AssertionError();
		} else {
			// Created on first use; the fatal check afterwards guarantees callers never get null
			// while assertions are enabled.
			if (autoSaver == null) {
				autoSaver = createSessionHost();
			}

			if (!assertionsDisabled && !Checks2.checkFatal(autoSaver != null)) {
				throw new AssertionError();
			} else {
				return autoSaver;
			}
		}
	}

	private ExtensionRegistry createSessionHost() {
		ExtensionRegistry extensionHost = new ExtensionRegistry(this, getHostContext());
		// Order matters: search paths and the configure hook come first, then the built-in
		// registrations, and scan() runs last over all of them.
		extensionHost.addSearchPath(getExtensionsRoot().getRoot(), true);
		configureSessionHost(extensionHost);
		registerExtensions(extensionHost);
		extensionHost.scan();
		return extensionHost;
	}

	protected void configureSessionHost(ExtensionRegistry extensionHost) {
		if (isStandalone()) {
			extensionHost.addSearchPath(ContentFormat.of(getExtensionsDirectory()), true);
		}

	}

	protected void registerExtensions(ExtensionRegistry extensionHost) {
		// Built-in definitions are always registered; the DAWproject importer and exporter and the
		// AAF importer depend on flags parsed from config.json.
		ExtensionDefinition[] definitions = BuiltInExtensions.DEFINITIONS;

		for (ExtensionDefinition definition : definitions)
			extensionHost.register(definition);

		if (dawProjectEnabled) {
			extensionHost.register(DawProjectImporterDefinition.getInstance());
			extensionHost.register(DawProjectExporterDefinition.getInstance());
		}

		if (aafEnabled) {
			extensionHost.register(AafImporter.getInstance());
		}

	}

	@Override
	public VirtualFileSystem getDocumentsDir() {
		// Each directory getter here asserts that its field was set during startup and does not
		// create anything itself.
		if (!assertionsDisabled && !Checks2.check(documentsDir != null)) {
			throw new AssertionError();
		} else {
			return documentsDir;
		}
	}

	public VirtualFileSystem getUserLibraryDir() {
		if (!assertionsDisabled && !Checks2.check(secondaryRepository != null)) {
			throw new AssertionError();
		} else {
			return secondaryRepository;
		}
	}

	public VirtualFileSystem getExtensionsDir() {
		if (!assertionsDisabled && !Checks2.check(extensionsDir != null)) {
			throw new AssertionError();
		} else {
			return extensionsDir;
		}
	}

	public ContentFormat getMediaDir() {
		// extensionsDir2 is filled from the media path of the storage locations in
		// loadPreferences, so this is meaningful only after that call.
		return ContentFormat.of(extensionsDir2);
	}

	@Override
	public File getControllersDir() {
		return new File(getDefaultDataDirectory(), "Controllers");
	}

	public File getOnsetTransformDir() {
		// Resolves the onset detection transform folder under the resource root; initAudioAnalysis
		// takes Default.vamp from it.
		File dir = getResourceLocations().getRoot().resolve("VampTransforms/OnsetDetection").toFile();
		if (dir == null) {
			throw new IllegalStateException(
					"Could not determine directory containing onset detection transform data");
		} else {
			if (!assertionsDisabled && !Checks2.check(dir != null)) {
				throw new AssertionError();
			} else if (!assertionsDisabled && !Checks2.check(dir.isDirectory())) {
				throw new AssertionError();
			} else {
				return dir;
			}
		}
	}

	@Override
	public IndexedCollection getTrackCollection() {
		return openDocuments2;
	}

	@Override
	public Profile findTrackByName(String name) {
		// Does a linear search of the open profiles only and returns the first exact name match;
		// it returns null when no profile matches, including for a null name.
		for (int i = 0; i < openDocuments2.getItemCount(); i++) {
			Profile track = (Profile) openDocuments2.getItem(i);
			if (track.getName().equals(name)) {
				return track;
			}
		}

		return null;
	}

	private void switchTrackEditor(Profile currentDocument, boolean allowUndo) {
		// Deferred updates are flushed before the session is replaced, and nothing else happens
		// when no editor session exists.
		flushDeferredUpdates(getTrackCollection2());
		if (accountSession != null) {
			commitPendingEdits();
			Copyable2.beginBatch();
			// The current track is carried over into the new session so the selection survives the
			// switch.
			TrackRef lastTrack = accountSession.getCurrentTrack();
			// Without allowUndo the undo history is cleared before the old session is disposed.
			if (!allowUndo) {
				preferences.clearUndoHistory();
			}

			accountSession.dispose();
			// The rebuild runs inside a Copyable2 batch; the new session starts inactive, and
			// views refresh only after the batch ends.
			accountSession = EditorSession.create(currentDocument);
			accountSession.setCurrentTrack(lastTrack);
			accountSession.setActive(false);
			Copyable2.endBatch();
			refreshViews();
		}

	}

	@Override
	protected ChangeEvent createRootWindow(Display display) {
		ChangeEvent rootWindow = super.createRootWindow(display);
		// Telemetry attaches to the new window's content when a loader is present.
		Telemetry dashboardLoader = getWorkspace();
		if (dashboardLoader != null) {
			dashboardLoader.attach(rootWindow.getContent());
		}

		return rootWindow;
	}

	@Override
	protected void attachRootWindow(ChangeEvent window) {
		// The superclass attaches first; then panel expansion is copied from the active profile,
		// and telemetry attaches last.
		super.attachRootWindow(window);
		applyDefaultSettings(window);
		Telemetry dashboardLoader = getWorkspace();
		if (dashboardLoader != null) {
			dashboardLoader.attach(window.getContent());
		}

	}

	private void applyDefaultSettings(ChangeEvent window) {
		// Copies the expansion state of panel 0 of the active profile onto every panel in the
		// window. If panel 0 is collapsed, all panels come out collapsed; with no active profile,
		// nothing changes.
		Profile settingsEditor = getSettings().getActiveProfile();
		if (settingsEditor != null) {
			boolean masterFromPreviousEditor = settingsEditor.getPanelState(0).isExpanded();
			Iterator iterator = window.getContent().getPanels().iterator();

			while (iterator.hasNext()) {
				DockPanel track = (DockPanel) iterator.next();
				track.setExpanded(masterFromPreviousEditor);
			}

		}
	}

	@Override
	public Profile getFirstTrack() {
		// syncTrackList always leaves at least one profile open once profiles exist, so this
		// assertion holds after registerProfiles.
		if (!assertionsDisabled && !Checks2.checkFatal(!getTrackCollection().isEmpty())) {
			throw new AssertionError();
		} else {
			return (Profile) getTrackCollection().getItem(0);
		}
	}

	protected void registerProfiles() {
		// Registers eight profiles in a fixed order, so LargeDisplayProfile sits at index 0 and is
		// the fallback, then brings the open set into line with the bindings.
		PerfSection section = PerfSection.start("FloatMainApplication.initProfiles()");
		listeners.add(LargeDisplayProfile.create());
		listeners.add(SmallDisplayProfile.create());
		listeners.add(StudioDisplayProfile.create());
		listeners.add(ArrangerMixerProfile.create());
		listeners.add(MasterDetailProfile.create());
		listeners.add(TabletProfile.create());
		listeners.add(TripleDisplayProfile.create());
		listeners.add(WideDisplayProfile.create());
		syncTrackList();
		section.end();
	}

	private void syncTrackList() {
		// Open profiles are always drawn from the registered ones, so the open set can never be
		// larger.
		if (!assertionsDisabled && !Checks2.checkFatal(listeners.size() >= openDocuments2.size())) {
			throw new AssertionError();
		} else if (!listeners.isEmpty()) {
			// Each registered profile is compared against the binding store: enabled but closed
			// gets added, disabled but open gets removed. If only the tablet and wide profiles are
			// enabled, those two end up open.
			for (Profile profile : (List<Profile>) listeners) {
				boolean shouldBeOpen = bindings.isProfileEnabled(profile);
				boolean currentlyOpen = openDocuments2.contains(profile);
				if (shouldBeOpen && !currentlyOpen) {
					openDocuments2.add(profile);
				} else if (!shouldBeOpen && currentlyOpen) {
					openDocuments2.remove(profile);
				}
			}

			// Always keep at least one profile open
			if (openDocuments2.isEmpty()) {
				// When no profile is enabled, the first registered profile is opened so that
				// getFirstTrack has an item.
				openDocuments2.add((Profile) listeners.get(0));
			}

			if (!assertionsDisabled && !Checks2.checkFatal(!openDocuments2.isEmpty())) {
				throw new AssertionError();
			} else {
				// Adding only profiles that are not yet open keeps the open set free of
				// duplicates, as checked here.
				if (!assertionsDisabled && !Checks2.checkFatal(!ListFilters.hasDuplicates((Collection) openDocuments2))) {
					throw new AssertionError();
				}
			}
		}
	}

	private ModuleView getDefaultHandler() {
		return null;
	}

	protected void loadConfig() {
		PerfSection timer = PerfSection.start("FloatMainApplication.loadConfigFile()");
		File configFile = this.getConfigFile();
		// A missing file is skipped; a failed parse is logged in parseConfigFile; in both cases an
		// empty JsonObject replaces a null appConfig so later reads get their defaults.
		if (configFile.isFile()) {
			parseConfigFile(configFile);
		}

		if (appConfig == null) {
			appConfig = new JsonObject();
		}

		timer.end();
	}

	protected void parseConfigFile(File file) {
		try {
			appConfig = JsonReader.read(file);
			// Each flag falls back to a default when its key is absent. With only
			// "testing-features": true present, debugMode also becomes true, because its default
			// is testingFeatures.
			testingFeatures = appConfig.getBoolean("testing-features", false);
			extensionDev = appConfig.getBoolean("extension-dev", false);
			debugMode = appConfig.getBoolean("plugin-misbehaving-notifications", testingFeatures);
			canCopyDeviceIds = appConfig.getBoolean("can-copy-device-and-param-ids", false);
			pluginTracing = appConfig.getBoolean("plugin-tracing", false);
			editLocalization = appConfig.getBoolean("edit-localization-files", DebugSupport.isDebugBuild());
			// Localization keys can be added only when localization editing is on; both default to
			// on in debug builds.
			canAddLocalizationKeys = editLocalization
					&& appConfig.getBoolean("can-add-localization-keys", DebugSupport.isDebugBuild());
			compactPopupBrowser = appConfig.getBoolean("compact-popup-browser", false);
			dawProjectEnabled = appConfig.getBoolean("dawproject", false);
			aafEnabled = appConfig.getBoolean("aaf", false);
			// The remote-control-surfaces key is honoured only in debug builds; in other builds
			// hasMidiDevices keeps its field value.
			if (DebugSupport.isDebugBuild()) {
				hasMidiDevices = appConfig.getBoolean("remote-control-surfaces", false);
			}

			// Only a true value changes anything here; false leaves enabled as it was.
			if (appConfig.getBoolean("hide_automation_dots", false)) {
				enabled = false;
			}
		} catch (IOException | JSONException e) {
			// Read errors are logged and not thrown, so startup continues with whatever flags were
			// already set.
			Checks2.LOG.error("Error loading config file " + file.getAbsolutePath(), e);
		}

	}

	protected void loadPreferences() {
		PerfSection timer = PerfSection.start("FloatMainApplication.loadPreferences()");
		File prefsFile = getPrefsFile();
		prefsFile.getParentFile().mkdirs();
		boolean loadedFromLatest = true;
		// First tries the current preferences file without copying; a missing file returns false
		// quietly.
		if (!loadPreferencesFile(prefsFile, false)) {
			// Fall back to the first usable preferences file left by another version
			File[] files = getPrefsDirectory().listFiles();
			if (files != null) {
				List<File> fileList = new ArrayList<>(Arrays.asList(files));
				// Candidates are ordered by LastModifiedComparator. The current file and names
				// with the legacy prefix are skipped, and the first candidate that loads is copied
				// onto the current file.
				Collections.sort(fileList, new LastModifiedComparator(this));
				Iterator iterator = fileList.iterator();

				while (iterator.hasNext()) {
					File prefFile = (File) iterator.next();
					if (prefFile.getName().endsWith(".prefs") && !prefFile.equals(prefsFile)
							&& !isLegacyPrefsFile(prefFile) && loadPreferencesFile(prefFile, true)) {
						break;
					}
				}
			}
		}

		// A last attempt reads getPreferencesFile; if that also fails, defaults are created and
		// loadedFromLatest becomes false. It stays true whenever any file loaded.
		if (preferences == null && !loadPreferencesFile(getPreferencesFile(), true)) {
			loadedFromLatest = false;
			preferences = Preferences.createDefault();
		}

		preferences.initialize();
		// The preferences, data and media folders come from the stored locations, so the getters
		// that use them are valid only after this point.
		StorageLocations locations = preferences.getStorageLocations();
		preferencesDir = new File(locations.getPreferencesPath());
		dataDir = new File(locations.getDataPath());
		extensionsDir2 = new File(locations.getMediaPath());
		preferencesDir.mkdirs();
		applyPreferenceSection(preferences.getInterfaceSettings());
		preferences.getTelemetryPreference().addListener(change -> onTelemetryPreferenceChanged((PreferenceChange) change));
		dashboardLoader.setEnabled(getSettings().getTelemetryPreference().getValue());
		// The telemetry notice is shown only when it is pending and auto-save is enabled; the
		// loader is then configured with the license ids and started.
		if (preferences.getTelemetrySettings().isNoticePending() && isAutoSaveEnabled()) {
			showTelemetryNotice();
			applyPendingSettings();
			dashboardLoader.start();
		}

		File userLibrarySettingsDir = getDeviceSettingsDir();
		// The device settings folder is created on first run and hidden on Windows; a failure to
		// hide it is only logged.
		if (!userLibrarySettingsDir.isDirectory()) {
			userLibrarySettingsDir.mkdirs();
			if (PlatformUtil.isWindows()) {
				try {
					Files.setAttribute(userLibrarySettingsDir.toPath(), "dos:hidden", Boolean.valueOf(true));
				} catch (IOException e) {
					Checks2.LOG.error("Could not mark user library settings directory as hidden on Windows",
							e);
				}
			}
		}

		// Audio analysis setup reads the audio analysis preferences, so it must follow the load
		// above; the audio settings section is applied after the analysis manager exists.
		this.initAudioAnalysis();
		applyPreferenceSection(preferences.getAudioSettings());
		// The change listener is added after both settings sections were applied directly.
		preferences.addChangeListener(new PreferenceChangeHandler(this));
		deferredTaskQueue.start();
		timer.end();
		// Tells the preferences whether a stored file was used or the defaults were created.
		preferences.markLoaded(loadedFromLatest);
		if (!assertionsDisabled && !Checks2.check(checkLocalizedDescriptions())) {
			throw new AssertionError();
		}
	}

	private void applyPendingSettings() {
		// Passes the client, user and product ids from the current license state to telemetry, and
		// does nothing when there is no loader.
		if (dashboardLoader != null) {
			dashboardLoader.configure(currentSettings.getClientId(), currentSettings.getUserId(),
					currentSettings.getProductId());
		}

	}

	private boolean isLegacyPrefsFile(File file) {
		// Files with this name prefix are never used as a fallback source.
		return file.getName().startsWith("4.2 Beta 2");
	}

	/**
	 * Returns true when the file was read and assigned to preferences. With copy set, the source
	 * is copied onto the current preferences file; a failed copy is ignored and the load still
	 * counts.
	 */
	private boolean loadPreferencesFile(File artefactFile, boolean copy) {
		if (!assertionsDisabled && !Checks2.check(preferences == null)) {
			throw new AssertionError();
		} else if (!assertionsDisabled && !Checks2.check(copy == !artefactFile.equals(getPrefsFile()))) {
			throw new AssertionError();
		} else {
			try {
				preferences = (Preferences) PreferencesFileFormatSingleton.getInstance().read(artefactFile);
				Checks2.LOG.info("Loaded preferences from file " + artefactFile);
				if (copy) {
					try {
						FileOperations.copyFile(artefactFile, this.getPrefsFile());
					} catch (CouldNotCopyFileException e) {
						;
					}
				}

				return true;
			} catch (FileNotFoundException e) {
				return false;
			} catch (SerializationException | IOException e) {
				Checks2.LOG.error("Error loading preferences from file " + artefactFile, e);
				return false;
			}
		}
	}

	@Override
	public TransportController getTransportFor(ChangeEvent rootWindow) {
		// Ignores the window argument and returns the transport of the active settings.
		if (!assertionsDisabled && !Checks2.check(getSettings() != null)) {
			throw new AssertionError();
		} else {
			return getSettings().getTransport();
		}
	}

	private void initAudioAnalysis() {
		File updateDir = new File(getUserDataDirectory(), "samples");
		// An old "samples" cache under the user data directory is deleted on every start; a failed
		// delete is only logged.
		if (updateDir.isDirectory()) {
			try {
				ContentFormat.forDirectory(updateDir).deleteRecursively();
			} catch (IOException e) {
				Checks2.LOG.error("Error deleting old audio analysis cache", e);
			}
		}

		ProjectPathPreference audioAnalysisPrefs = preferences.getAudioAnalysisPreferences();
		String dawProjectLocation = audioAnalysisPrefs.getCacheLocation();
		File audioCacheDir;
		// An empty cache location means the default audio folder under the user data directory.
		if (dawProjectLocation.isEmpty()) {
			audioCacheDir = this.getAudioDir();
		} else {
			updateDir = new File(dawProjectLocation, "Audio Analysis Cache");
			// A custom location first has its older "Audio Analysis Cache" folder removed, then
			// gets a nested cache folder.
			if (updateDir.isDirectory()) {
				try {
					ContentFormat.forDirectory(updateDir).deleteRecursively();
				} catch (IOException e) {
					Checks2.LOG.error("Error deleting old custom audio analysis cache", e);
				}
			}

			audioCacheDir = new File(dawProjectLocation, "Drarovan Cache" + File.separator + "Audio");
			// If the custom cache folder cannot be created, analysis falls back to the default
			// folder and the preference is reset to empty.
			if (!audioCacheDir.isDirectory() && !audioCacheDir.mkdirs()) {
				audioCacheDir = this.getAudioDir();
				audioAnalysisPrefs.setCacheLocation("");
			}
		}

		String activeProjectLocation = audioAnalysisPrefs.getPreviousCacheLocation();
		if (!activeProjectLocation.isEmpty()) {
			File activeProjectCacheDir = new File(activeProjectLocation);
			// A different previous cache folder is moved into the new one. The preference is
			// cleared only when the move succeeds, so a failed move is tried again on the next
			// start.
			if (activeProjectCacheDir.isDirectory() && !activeProjectCacheDir.equals(audioCacheDir)) {
				try {
					FileOperations.moveDirectory(activeProjectCacheDir, audioCacheDir);
					audioAnalysisPrefs.setPreviousCacheLocation("");
				} catch (CouldNotCopyDirectoryException | CouldNotDeleteDirectoryException e) {
					;
				}
			}
		}

		// The manager uses the chosen cache folder and the Default.vamp onset transform, then
		// takes its enabled state and size limit from the preferences.
		analysisManager = new AudioAnalysisManager(this, audioCacheDir, audioGraph, sampleStore, clipSource,
				new File(getOnsetTransformDir(), "Default.vamp"));
		analysisManager.setAnalysisEnabled(audioAnalysisPrefs.isAnalysisEnabled());
		analysisManager.setCacheLimit(audioAnalysisPrefs.getCacheLimit());
	}

	@Override
	public File getAudioDir() {
		return new File(getUserDataDirectory(), "audio");
	}

}
