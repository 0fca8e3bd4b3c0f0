/*
 * Connects open project documents with the application's audio, controller and license state. A
 * project comes in through openProject, which first checks it against the license and may enter
 * demo mode before reopening it. addDocumentView then registers the view, updates openDocuments
 * and documentHistory, decides which engine to activate, refreshes plugin, input and note-input
 * state, and starts a once-per-minute autosave timer. The preference-change callbacks first
 * re-apply channel enable flags and then walk a snapshot of openDocuments, skipping disposed
 * projects. Input and output lookups go through getInputs and getOutputs, which cut the device
 * lists down to the license limit when asked.
 */
package com.drarovan.flt.app;

import com.drarovan.flt.app.testing.TestHooks;
import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.clipboard.ClipData;
import com.drarovan.flt.document_view_settings.FloatDocumentViewSettings;
import com.drarovan.controlsurface.prefs.AudioDevice;
import com.drarovan.controlsurface.prefs.AudioOutputPrefs;
import com.drarovan.controlsurface.prefs.ControllerSetting;
import com.drarovan.controlsurface.prefs.GeneralPreferences;
import com.drarovan.controlsurface.prefs.NoteInputSetting;
import com.drarovan.controlsurface.prefs.PreferenceDevice;
import com.drarovan.controlsurface.prefs.Preferences;
import com.drarovan.controlsurface.prefs.UniqueNamedSetting;
import com.drarovan.ramona.core.EngineSetup;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import unnamed.Action;
import unnamed.AppExtension;
import unnamed.AudioRouteRef;
import unnamed.BoolValue;
import unnamed.CancelledException;
import unnamed.Checks2;
import unnamed.Clipboard;
import unnamed.ClipboardManager;
import unnamed.CompingState;
import unnamed.ConfirmDialogs;
import unnamed.ConnectionState;
import unnamed.ControllerHost;
import unnamed.ControllerRef;
import unnamed.CueDestinationRef;
import unnamed.DashboardTimer;
import unnamed.DefaultEntry;
import unnamed.DeviceConfiguration;
import unnamed.DeviceStateMonitor;
import unnamed.DocumentSelection;
import unnamed.EntryValue;
import unnamed.Envelope;
import unnamed.EventArgs;
import unnamed.EventHandler;
import unnamed.EventSet2;
import unnamed.HostApplication;
import unnamed.InputRef;
import unnamed.LabelSource;
import unnamed.LibraryResource;
import unnamed.LicenseCheck;
import unnamed.LicenseState;
import unnamed.MainWindow;
import unnamed.MathUtil2;
import unnamed.NoteInputRef;
import unnamed.ObservableList;
import unnamed.OutputRef;
import unnamed.ParameterType;
import unnamed.PluginInstance;
import unnamed.Project2;
import unnamed.ProjectCallbacks;
import unnamed.ProjectHost;
import unnamed.ResourceUsage;
import unnamed.RouterState;
import unnamed.RoutingParameters;
import unnamed.ServiceConnectionRegistry;
import unnamed.StaticLabel;
import unnamed.StatusReporter;
import unnamed.Target;
import unnamed.TrackRef;

public class MainApplication extends BaseApplication implements ProjectHost, TestHooks, HostApplication, ControllerHost {

	private final DashboardToggle stateHelper = new DashboardToggle(this, false);

	/**
	 * True while the exit-demo-mode dialog is showing; each of its three outcomes clears it, so a
	 * repeated exitDemoMode call meanwhile does not open a second dialog.
	 */
	private boolean exitDemoPromptOpen;

	private ServiceConnectionRegistry serviceConnections;

	private final LabelSource defaultLabel = new StaticLabel("");

	/**
	 * Views of open documents in the order addDocumentView added them; element 0 is the one
	 * checked for replacement when a second document arrives, and loops read it through
	 * snapshot().
	 */
	private final ObservableList openDocuments = new ObservableList();

	/**
	 * Holds the same views, but each is inserted at the caller's index, clamped to the current
	 * count.
	 */
	private final ObservableList documentHistory = new ObservableList();

	protected final ObservableList openDocuments2 = new ObservableList();

	private Preferences preferences;

	private DocumentSelection accountSession;

	private AppExtension appExtension;

	private ResourceUsage resourceUsage;

	private List pendingItems;

	/**
	 * Casts every incoming event to EventArgs before handing it to handleEvent.
	 */
	private final EventHandler eventHandler = event -> this.handleEvent((EventArgs) event);

	private final DashboardTimer dashboardTimer = new DashboardTimer(this, 5);

	private final DeviceStateMonitor deviceState = new DeviceStateMonitor(this, 5);

	/**
	 * Once set, openProject refuses new projects and reports "Application is quitting" to the
	 * caller's action.
	 */
	boolean quitting;

	private StatusReporter statusReporter;

	/**
	 * Created lazily by the first addDocumentView; the null check keeps later documents from
	 * scheduling a second repeating task.
	 */
	private TimerTask autoSaveTask;

	private boolean demoFlag;

	private LibraryResource libraryResource;

	private File workingDirectory;

	protected final CountDownLatch readyLatch = new CountDownLatch(1);

	/**
	 * Holds the demo-mode active flag and its activation time; exitDemoMode compares the clipboard
	 * timestamp against that time.
	 */
	private final DemoModeState demoModeState = new DemoModeState(this);

	/**
	 * Both gates start false, so enterDemoMode and exitDemoMode do nothing until something sets
	 * them.
	 */
	private final BoolValue canEnterDemoMode = new BoolValue(false);

	private final BoolValue canExitDemoMode = new BoolValue(false);

	/**
	 * License state re-applied after every demo-mode change and handed to attachDocumentView for
	 * each opened project.
	 */
	private LicenseState currentSettings = new LicenseState();

	/**
	 * Only COMPING is turned into NONE; any other comping state is left as it is.
	 */
	private void clearComping(RoutingParameters parameters) {
		if (parameters.getCompingState() == CompingState.COMPING) {
			parameters.setCompingState(CompingState.NONE);
		}
	}

	// Falls back to a permitted mode wherever the current one is not allowed.
	private void applyAllowedStretchModes() {
		if (this.preferences == null) {
			return;
		}

		BackBuffer limits = this.getBindingStore();
		if (limits.allowsAllStretchModes().getBoolValue()) {
			return;
		}

		// The three modes are checked independently; the raw mode falls back to the RAW type's id,
		// while both stretch settings fall back to the STRETCH type's id.
		Set allowed = (Set) limits.getAllowedStretchModes().getValue();
		GeneralPreferences general = this.preferences.getGeneral();
		if (!allowed.contains(general.getRawMode())) {
			general.setRawMode(ParameterType.RAW.getId());
		}

		if (!allowed.contains(general.getStretchMode())) {
			general.setStretchMode(ParameterType.STRETCH.getId());
		}

		if (!allowed.contains(general.getTimeStretchMode())) {
			general.setTimeStretchMode(ParameterType.STRETCH.getId());
		}
	}

	/**
	 * Only ever switches the restricted feature off; when the binding store allows the feature,
	 * its current setting is left untouched.
	 */
	private void applyFeatureLimit() {
		if (this.preferences == null) {
			return;
		}

		if (this.getBindingStore().isFeatureAllowed().getBoolValue()) {
			return;
		}

		this.preferences.getRestrictedFeature().setEnabled(false);
	}

	// Resets the defaults once more devices are configured than the limit allows.
	private void applyDeviceLimit() {
		// updateLimits runs before the null check, so it runs even while preferences are not
		// loaded.
		this.updateLimits();
		if (this.preferences == null) {
			return;
		}

		BackBuffer limits = this.getBindingStore();
		if (!limits.isDeviceCountLimited().getBoolValue()) {
			return;
		}

		// Example: with a limit of 2 and three devices, 3 exceeds 2 and all four defaults and
		// fallbacks are reset; with exactly 2 devices nothing changes.
		int limit = limits.getDeviceLimit().getIntegerValue();
		if (this.preferences.getDevices().getCount() <= limit) {
			return;
		}

		// One fresh entry object is shared as both defaults and, cast to EntryValue, as both
		// fallbacks.
		DefaultEntry entry = this.createDefaultEntry();
		this.preferences.setPrimaryDefault(entry);
		this.preferences.setSecondaryDefault(entry);
		this.preferences.setPrimaryFallback((EntryValue) entry);
		this.preferences.setSecondaryFallback((EntryValue) entry);
	}

	/**
	 * Refreshes the project's license check from the given state and the current demo flag; it
	 * must run on the event dispatch thread.
	 */
	private void attachDocumentView(Project2 project, LicenseState licenseState) {
		assert Checks2.verify(this.isEventDispatchThread());

		project.getLicenseCheck().update(licenseState, this.isDemoMode());
	}

	@Override
	public EventSet2 getDemoModeState() {
		return this.demoModeState;
	}

	@Override
	public EventSet2 getCanEnterDemoMode() {
		return this.canEnterDemoMode;
	}

	@Override
	public EventSet2 getCanExitDemoMode() {
		return this.canExitDemoMode;
	}

	@Override
	public void enterDemoMode() {
		// Enters demo mode straight away, with no confirmation and no follow-up action.
		this.setDemoMode(false, null);
	}

	/**
	 * With confirmFirst set, it refuses while any open document has unsaved changes, and otherwise
	 * asks the user, calling itself with confirmFirst false on acceptance. Without confirmation it
	 * marks demo mode active inside runGuarded, re-applies the license state, then runs onEntered
	 * if one was given.
	 */
	private void setDemoMode(boolean confirmFirst, Runnable onEntered) {
		assert Checks2.check(this.isEventDispatchThread());

		assert Checks2.check(!this.isDemoMode());

		// Assertions can be disabled, so the same conditions are checked again at run time.
		if (this.isDemoMode()) {
			return;
		}

		if (!this.canEnterDemoMode.getBoolValue()) {
			return;
		}

		if (confirmFirst) {
			if (this.hasUnsavedChanges()) {
				this.showNotification("unsaved_changes_entering_demo_mode");
				return;
			}

			this.confirm("enter_demo_mode", () -> this.setDemoMode(false, onEntered));
			return;
		}

		this.runGuarded(() -> {
			this.demoModeState.setActive(true);
			this.applyLicenseState(this.currentSettings);
			if (onEntered != null) {
				onEntered.run();
			}
		});
	}

	/**
	 * Returns true at the first open document that reports unsaved changes; returns false when no
	 * documents are open.
	 */
	private boolean hasUnsavedChanges() {
		Iterator iterator = this.openDocuments.snapshot().iterator();

		while (iterator.hasNext()) {
			TrackRef track = (TrackRef) iterator.next();
			if (track.getDocument().hasUnsavedChanges()) {
				return true;
			}
		}

		return false;
	}

	/**
	 * While documents are open, this never leaves demo mode directly. It either shows the
	 * three-way dialog (when something is unsaved) or closes every project, passing exitDemoMode
	 * as the callback of closeProjects. Only with no open documents does it reach the final steps.
	 */
	final void exitDemoMode() {
		assert Checks2.check(this.isEventDispatchThread());

		assert Checks2.check(this.isDemoMode());

		if (!this.isDemoMode()) {
			return;
		}

		if (!this.canExitDemoMode.getBoolValue()) {
			return;
		}

		if (this.getOpenDocumentCount() > 0) {
			if (this.hasUnsavedChanges()) {
				if (!this.exitDemoPromptOpen) {
					this.exitDemoPromptOpen = true;
					// Each of the three outcomes runs its action and then clears the prompt flag.
					Runnable onClose = () -> {
						this.closeProjectsAndExitDemoMode();
						this.exitDemoPromptOpen = false;
					};
					Runnable onSave = () -> {
						this.activateToSave();
						this.exitDemoPromptOpen = false;
					};
					Runnable onCancel = () -> this.exitDemoPromptOpen = false;
					ConfirmDialogs.show(this.getMainWindow(), "exit_demo_mode", onClose, onSave, onCancel);
				}
			} else {
				this.closeProjectsAndExitDemoMode();
			}

			return;
		}

		// Clip data copied since demo mode was entered does not outlive it.
		ClipboardManager clipboardManager = this.getEditingContext().getClipboardManager();
		Clipboard clipboard = clipboardManager.getClipboard();
		// Cleared only when the clip is at least as new as demo activation and holds ClipData;
		// older clips and other content kinds survive.
		if (clipboard != null && clipboard.hasContent()
				&& clipboard.getTimestamp() >= this.demoModeState.getActivationTime()
				&& clipboard.contains(ClipData.class)) {
			clipboardManager.clear();
		}

		// Demo mode is switched off first, so the license state re-applied next takes effect
		// outside demo mode.
		this.demoModeState.setActive(false);
		this.applyLicenseState(this.currentSettings);
	}

	private void closeProjectsAndExitDemoMode() {
		assert Checks2.check(this.isDemoMode());

		if (!this.isDemoMode()) {
			return;
		}

		// The open-projects value is copied into a new ArrayList before closing, so closeProjects
		// works on its own list.
		this.closeProjects(new ArrayList((Collection) this.getOpenProjects().getValue()), this.getMainWindow(),
				this::exitDemoMode);
	}

	/**
	 * Brings the main window to the front, then asks for confirmation before saving all documents
	 * into that window.
	 */
	private void activateToSave() {
		MainWindow window = this.getMainWindow();
		if (window != null) {
			window.bringToFront();
		}

		this.confirm("activate_to_save", () -> this.saveAll((Target) window));
	}

	/**
	 * The steps run in this order for each newly added document: plugins, input preferences, note
	 * inputs, then the document state is saved.
	 */
	protected void refreshDocumentState(Project2 project) {
		assert Checks2.check(!project.isDisposed());

		this.refreshPlugins(project);
		this.applyPrefsToDocument(project);
		this.updateNoteInputs(project);
		this.saveDocumentState(project);
	}

	/**
	 * Re-applies output enable flags to the preferences before refreshing plugins on each live
	 * project.
	 */
	@Override
	public void onOutputPrefsChanged() {
		this.applyOutputEnabled();
		Iterator iterator = this.openDocuments.snapshot().iterator();

		while (iterator.hasNext()) {
			TrackRef track = (TrackRef) iterator.next();
			Project2 project = (Project2) track.getDocument();
			if (!project.isDisposed()) {
				this.refreshPlugins(project);
			}
		}

	}

	private void refreshPlugins(Project2 project) {
		assert Checks2.check(!project.isDisposed());

		Iterator iterator = project.getMainGroup().getPlugins().iterator();

		while (iterator.hasNext()) {
			PluginInstance plugin = (PluginInstance) iterator.next();
			plugin.refresh();
		}

	}

	/**
	 * Re-applies input enable flags first, then pushes the input preferences into each live
	 * project.
	 */
	@Override
	public void onInputPrefsChanged() {
		this.applyInputEnabled();
		Iterator iterator = this.openDocuments.snapshot().iterator();

		while (iterator.hasNext()) {
			TrackRef track = (TrackRef) iterator.next();
			Project2 project = (Project2) track.getDocument();
			if (!project.isDisposed()) {
				this.applyPrefsToDocument(project);
			}
		}

	}

	/**
	 * When an input entry is selected, the user, current name, driver display name, format and
	 * selected entry are recorded in the project's session info for that user. Cue destinations of
	 * both groups are reset on every call, even without preferences. With no preferences, input
	 * monitoring ends up off.
	 */
	private void applyPrefsToDocument(Project2 project) {
		assert Checks2.check(!project.isDisposed());

		AudioOutputPrefs prefs = this.getSettings().getAudio().getInputPrefs();
		UniqueNamedSetting selected = null;
		if (prefs != null) {
			selected = prefs.getSelectedEntry();
			if (selected != null) {
				String userName = this.getUserName();
				project.getSessionInfo(userName).setAudioInfo(userName, this.getCurrentName(),
						prefs.getDriver().getDisplayName(), prefs.getFormat(), selected.getName(), selected.getId());
			}
		}

		resetEach(project.getMainGroup().getCueDestinations());
		resetEach(project.getCueGroup().getCueDestinations());
		this.applyProfileSettings(project, prefs);
		this.applyMappingSelection(project, selected);
		project.setInputMonitoring(prefs == null ? false : prefs.isMonitoringEnabled());
	}

	/**
	 * Keys are compared by content with Arrays.equals, so only routes whose key bytes match the
	 * selected entry's key are selected; with no selection every route is deselected.
	 */
	private void applyMappingSelection(Project2 project, UniqueNamedSetting selected) {
		List routes = project.getAudioRoutes();
		if (selected != null) {
			byte[] key = selected.getKey();
			Iterator iterator = routes.iterator();

			while (iterator.hasNext()) {
				AudioRouteRef route = (AudioRouteRef) iterator.next();
				route.setSelected(Arrays.equals(key, route.getKey()));
			}
		} else {
			Iterator iterator = routes.iterator();

			while (iterator.hasNext()) {
				AudioRouteRef route = (AudioRouteRef) iterator.next();
				route.setSelected(false);
			}
		}

	}

	/**
	 * Router keys are the fixed keys followed by the keys of enabled input channels, in channel
	 * order. Example: one fixed key plus channels [enabled, disabled, enabled] gives three keys.
	 * Without preferences, routing and monitoring are off and the keys are cleared.
	 */
	private void applyProfileSettings(Project2 project, AudioOutputPrefs prefs) {
		RouterState routerState = project.getRouterState();
		if (prefs == null) {
			routerState.setRoutingEnabled(false);
			routerState.setMonitoringEnabled(false);
			routerState.clearKeys();
		} else {
			routerState.setRoutingEnabled(prefs.isRoutingEnabled());
			routerState.setMonitoringEnabled(prefs.isMonitoringEnabled());
			ArrayList keys = new ArrayList(prefs.getFixedKeys());
			Iterator iterator = prefs.getInputChannels().iterator();

			while (iterator.hasNext()) {
				UniqueNamedSetting channel = (UniqueNamedSetting) iterator.next();
				if (channel.isEnabled()) {
					keys.add(channel.getKey());
				}
			}

			routerState.setKeys(keys);
		}

	}

	/**
	 * Only the first output device receives the configuration; with no preferences or no devices
	 * nothing happens.
	 */
	@Override
	public void applyDeviceConfiguration(DeviceConfiguration configuration) {
		AudioOutputPrefs prefs = this.getSettings().getAudio().getOutputPrefs();
		if (prefs != null && prefs.getDeviceCount() > 0) {
			AudioDevice device = prefs.getDevice(0);
			device.apply(configuration);
		}

	}

	/**
	 * Calls reset on every cue destination in the list; a non-CueDestinationRef element fails the
	 * cast.
	 */
	private void resetEach(List destinations) {
		Iterator iterator = destinations.iterator();

		while (iterator.hasNext()) {
			CueDestinationRef destination = (CueDestinationRef) iterator.next();
			destination.reset();
		}

	}

	/**
	 * Truncates only when the caller asks, the store limits inputs, and the limit is below the
	 * list size. Example: 8 inputs with a limit of 2 gives the first two; a limit of 10 gives all
	 * 8.
	 */
	@Override
	public List getInputs(boolean limited) {
		AudioOutputPrefs prefs = this.getPreferences().getInputPrefs();
		if (prefs == null) {
			return Collections.EMPTY_LIST;
		} else {
			List inputs = prefs.listInputs();
			BackBuffer limits = this.getBindingStore();
			int limit = limits.getInputLimit().getIntegerValue();
			boolean isLimited = limits.isInputLimited().getBoolValue();
			return limited && isLimited && limit < inputs.size() ? inputs.subList(0, limit) : inputs;
		}
	}

	public AudioOutputPrefs getActivePrefs() {
		return this.preferences == null ? null : this.preferences.getAudio().getInputPrefs();
	}

	/**
	 * Searches only the limited list, so inputs beyond the license limit are not found; the first
	 * id match wins.
	 */
	@Override
	public InputRef findInput(UUID id) {
		Iterator iterator = this.getInputs(true).iterator();

		while (iterator.hasNext()) {
			UniqueNamedSetting input = (UniqueNamedSetting) iterator.next();
			if (input.getId().equals(id)) {
				return new InputRef(input.getName(), input.getKey());
			}
		}

		return null;
	}

	/**
	 * Searches the limited list by exact name; when names repeat, the first match is returned.
	 */
	@Override
	public InputRef findInputByName(String name) {
		Iterator iterator = this.getInputs(true).iterator();

		while (iterator.hasNext()) {
			UniqueNamedSetting input = (UniqueNamedSetting) iterator.next();
			if (input.getName().equals(name)) {
				return new InputRef(input.getName(), input.getKey());
			}
		}

		return null;
	}

	/**
	 * Builds the reference from the default device of the input preferences without checking it
	 * against the input limit.
	 */
	@Override
	public InputRef getDefaultInput() {
		AudioOutputPrefs prefs = this.getActivePrefs();
		if (prefs == null) {
			return null;
		} else {
			AudioDevice device = prefs.getDefaultDevice();
			if (device != null) {
				return new InputRef(device.getName(), device.getKey());
			} else {
				return null;
			}
		}
	}

	public AudioOutputPrefs getOutputPrefs() {
		return this.preferences == null ? null : this.preferences.getAudio().getOutputPrefs();
	}

	/**
	 * When limited, channels below the limit index are enabled and the rest disabled; otherwise
	 * all are enabled. Example: limit 2 with four channels gives true, true, false, false, and a
	 * limit of 0 disables every channel.
	 */
	protected void applyOutputEnabled() {
		AudioOutputPrefs prefs = this.getOutputPrefs();
		if (prefs != null) {
			List channels = prefs.getOutputChannels();
			BackBuffer limits = this.getBindingStore();
			int limit = limits.getOutputLimit().getIntegerValue();
			boolean isLimited = limits.isOutputLimited().getBoolValue();

			for (int i = 0; i < channels.size(); ++i) {
				((UniqueNamedSetting) channels.get(i)).setEnabled(!isLimited ? true : i < limit);
			}

		}
	}

	/**
	 * Same rule as for outputs, applied to the input channels of the active input preferences.
	 */
	protected void applyInputEnabled() {
		AudioOutputPrefs prefs = this.getActivePrefs();
		if (prefs != null) {
			List channels = prefs.getInputChannels();
			BackBuffer limits = this.getBindingStore();
			int limit = limits.getInputLimit().getIntegerValue();
			boolean isLimited = limits.isInputLimited().getBoolValue();

			for (int i = 0; i < channels.size(); ++i) {
				((UniqueNamedSetting) channels.get(i)).setEnabled(!isLimited ? true : i < limit);
			}

		}
	}

	/**
	 * Same truncation rule as getInputs, using the output limit and output list.
	 */
	@Override
	public List getOutputs(boolean limited) {
		AudioOutputPrefs prefs = this.getPreferences().getOutputPrefs();
		if (prefs == null) {
			return Collections.EMPTY_LIST;
		}

		List outputs = prefs.listOutputs();
		BackBuffer limits = this.getBindingStore();
		int limit = limits.getOutputLimit().getIntegerValue();
		boolean isLimited = limits.isOutputLimited().getBoolValue();
		return limited && isLimited && limit < outputs.size() ? outputs.subList(0, limit) : outputs;
	}

	/**
	 * Limited list only; the first output whose id matches is returned.
	 */
	@Override
	public OutputRef findOutput(UUID id) {
		Iterator iterator = this.getOutputs(true).iterator();

		while (iterator.hasNext()) {
			UniqueNamedSetting output = (UniqueNamedSetting) iterator.next();
			if (output.getId().equals(id)) {
				return new OutputRef(output.getName(), output.getKey());
			}
		}

		return null;
	}

	/**
	 * Limited list only; the first output with the exact name is returned.
	 */
	@Override
	public OutputRef findOutputByName(String name) {
		Iterator iterator = this.getOutputs(true).iterator();

		while (iterator.hasNext()) {
			UniqueNamedSetting output = (UniqueNamedSetting) iterator.next();
			if (output.getName().equals(name)) {
				return new OutputRef(output.getName(), output.getKey());
			}
		}

		return null;
	}

	/**
	 * Requires a non-null, non-empty name (checked only by assertion); returns null when no
	 * controller has that name.
	 */
	@Override
	public ControllerRef findController(String name) {
		assert Checks2.check(name != null);

		assert Checks2.check(!name.isEmpty());

		PreferenceDevice device = this.getSettings().getControllers().findByName(name);
		return device != null ? new ControllerRef(device.getId(), device.getName()) : null;
	}

	/**
	 * Returns null when no controller matches the id, index and name, or when noteInput is not
	 * below that controller's note-input count.
	 */
	@Override
	public NoteInputRef findNoteInput(UUID id, int index, String name, int noteInput) {
		ControllerSetting controller = this.getSettings().getControllers().find(id, index, name);
		if (controller != null && noteInput < controller.getNoteInputCount()) {
			NoteInputSetting setting = controller.getNoteInput(noteInput);
			return new NoteInputRef(setting.getName(), setting.getSource().getEngineNoteInputId());
		} else {
			return null;
		}
	}

	/**
	 * Saves the state of every open project that is not disposed.
	 */
	@Override
	public void saveAllDocumentStates() {
		Iterator iterator = this.openDocuments.snapshot().iterator();

		while (iterator.hasNext()) {
			TrackRef track = (TrackRef) iterator.next();
			Project2 project = (Project2) track.getDocument();
			if (!project.isDisposed()) {
				this.saveDocumentState(project);
			}
		}

	}

	/**
	 * The paste source is the first item's project, so items must not be empty. The new temporary
	 * project is placed under the temp-projects directory, named by its id, and the callback
	 * receives the source project and the items.
	 */
	@Override
	public void newProjectFromItems(List items, int index, Action action) {
		Project2 source = (Project2) ((ClipLauncherTarget) items.get(0)).getProject();
		Project2 project = this.createDefaultDocument();
		project.setTemporary(true);
		project.setPath((new File(this.getTempProjectsDir(), project.getId().toString())).getPath());
		Action callback = new PasteIntoNewProjectCallback(this, action, project, source, items);
		this.openProject(project, FloatDocumentViewSettings.createDefault(), this, index, false,
				EnumSet.of(OpenOption.SELECT, OpenOption.ACTIVATE_ENGINE), callback);
	}

	/**
	 * The list is copied into a String array, so every element must be a String or toArray throws
	 * ArrayStoreException.
	 */
	@Override
	public void newProjectFromFiles(List files, int index, Action action) {
		String[] paths = (String[]) files.toArray(new String[files.size()]);
		Project2 project = this.createDefaultDocument();
		project.setTemporary(true);
		project.setPath((new File(this.getTempProjectsDir(), project.getId().toString())).getPath());
		ImportFilesCallback callback = new ImportFilesCallback(this, action, project, paths);
		this.openProject(project, FloatDocumentViewSettings.createDefault(), this, index, false,
				EnumSet.of(OpenOption.SELECT, OpenOption.ACTIVATE_ENGINE), callback);
	}

	/**
	 * Asserted preconditions: the project has no owner, a reference count of zero and a root node,
	 * and the call is on the event dispatch thread. The action, when given, receives either an
	 * error or the created view.
	 */
	protected void openProject(Project2 project, FloatDocumentViewSettings viewSettings, ProjectCallbacks callbacks,
			int index, boolean locked, Set options, Action action) {
		assert Checks2.check(project != null);

		assert Checks2.check(viewSettings != null);

		assert Checks2.check(callbacks != null);

		assert Checks2.check(project.getOwner() == null);

		assert Checks2.check(this.isEventDispatchThread());

		assert Checks2.check(project.getReferenceCount() == 0);

		assert Checks2.check(project.getRootNode() != null);

		assert Checks2.check(options != null);

		if (this.quitting) {
			if (action != null) {
				action.onError("Application is quitting");
			}

			return;
		} else {
			// The limit check is skipped in demo mode; outside it, a project over the license
			// limits is not opened until the user agrees to enter demo mode.
			if (!this.isDemoMode()) {
				LicenseCheck licenseCheck = project.getLicenseCheck();
				licenseCheck.update(this.getLicenseState(), this.isDemoMode());
				if (licenseCheck.exceedsLimits()) {
					Runnable openInDemoMode = () -> {
						// Once demo mode is entered, openProject is called again with the same
						// arguments.
						this.setDemoMode(false, () -> {
							this.openProject(project, viewSettings, callbacks, index, locked, options, action);
						});
					};
					Runnable reportDeclined = () -> {
						if (action != null) {
							action.onError(new CancelledException(
									"Project is beyond limits of current license and user does not want to enter demo mode"));
						}

					};
					this.confirmOrCancel("open_project_needs_demo_mode", (String) null, openInDemoMode, reportDeclined);
					return;
				}
			}

			// Order matters: the engine is prepared and the project attached before the view is
			// built around the adapter and added.
			EngineSetup.prepare(project);
			project.attach(this, callbacks);
			this.attachDocumentView(project, this.currentSettings);
			ProjectDocumentAdapter adapter = new ProjectDocumentAdapter(this, project);
			DocumentView view = DocumentView.create(adapter, adapter, viewSettings, options);
			this.addDocumentView(view, index, options);
			project.setLocked(locked);
			// Requests a garbage collection after the view is added; the JVM may ignore the
			// request.
			System.gc();
			if (action != null) {
				action.onResult(view);
			}

		}
	}

	protected void addDocumentView(DocumentView view, int index, Set options) {
		assert Checks2.check(view != null);

		assert Checks2.check(!view.isClosed());

		assert Checks2.check(this.isEventDispatchThread());

		assert Checks2.check(options != null);

		// SELECT forces selection of the new view, ACTIVATE_ENGINE asks for its engine to start,
		// and SHOW_DASHBOARD decides between showing and closing the dashboard.
		boolean select = options.contains(OpenOption.SELECT);
		boolean activateEngine = options.contains(OpenOption.ACTIVATE_ENGINE);
		boolean openDashboard = options.contains(OpenOption.SHOW_DASHBOARD);
		this.registerFrame(view.getFrame());
		view.initialize();
		Project2 project = view.getProject();
		project.setEnvironment(this.getUserName(), this.getPlatformName(), this.getCurrentName(), this.getHostInfo());
		// The snapshot is deferred to the end of the current event, after the remaining setup
		// below.
		this.runAtTheVeryEndOfCurrentEvent(project::saveSnapshot);
		this.openDocuments.add(view);
		// Example: index -1 inserts at 0; index 9 with three entries inserts at 3, appending the
		// view.
		this.documentHistory.add(MathUtil2.clamp(index, 0, this.documentHistory.count()), view);
		this.updateMultipleDocumentsFlag();
		// The new view is selected when SELECT is given or when nothing is selected yet.
		if (this.accountSession != null && (select || this.accountSession.getSelected() == null)) {
			this.accountSession.select(view);
		}

		// Each view gets its own registered connection, titled after the view, and keeps its
		// handle.
		ServiceConnection connection = new ServiceConnection(view, view.getTitle());
		this.serviceConnections.register(connection);
		view.setConnectionHandle(connection.getHandle());
		if (openDashboard) {
			this.showDashboard(false);
		} else {
			this.closeDashboardIfOpen();
		}

		// An untouched project that was open alone gives way to the new one.
		if (this.openDocuments.count() == 2 && ((Project2) ((TrackRef) this.openDocuments.get(0)).getDocument()).isLocked()
				&& ((Project2) ((TrackRef) this.openDocuments.get(0)).getDocument()).isNewProject()
				&& !((Project2) ((TrackRef) this.openDocuments.get(0)).getDocument()).hasChanges()) {
			TrackRef first = (TrackRef) this.openDocuments.get(0);
			// If the replaced project's engine was connected, the new project's engine is
			// activated even without ACTIVATE_ENGINE.
			if (!activateEngine && first.getDocument().getConnectionState() != ConnectionState.NOT_CONNECTED) {
				activateEngine = true;
			}

			this.closeDocument(first, (Target) null, (Envelope) null);
			if (activateEngine) {
				view.getProject().activateEngine((Envelope) null);
			}
		} else if (this.openDocuments.count() == 1) {
			view.getProject().activateEngine((Envelope) null);
		}

		// The disposed check guards the refresh, since the close above may run before it.
		if (!project.isDisposed()) {
			this.refreshDocumentState(project);
		}

		this.applyGlobalSetting(project);
		if (this.autoSaveTask == null) {
			// Delay and period are both 60000 ms: the first tick comes a minute after the first
			// document opens, then one every minute.
			this.autoSaveTask = this.scheduleRepeating(this::autosaveTick, 60000L, 60000L);
		}

	}

	// Autosaves at most one document per tick.
	private void autosaveTick() {
		assert Checks2.check(this.isEventDispatchThread());

		if (!this.isBusy()) {
			Iterator iterator = this.openDocuments.snapshot().iterator();

			while (iterator.hasNext()) {
				TrackRef track = (TrackRef) iterator.next();
				Project2 project = (Project2) track.getDocument();
				if (project.needsAutosave()) {
					if (!project.getTransport().isRecording() && !project.isSaving() && !project.isAutosaving()) {
						this.autosaveDocument(project);
					}

					// The walk stops at the first project that needs autosave. If that project is
					// recording or already saving, the whole tick is skipped rather than moving
					// on, so later projects wait for a following tick.
					return;
				}
			}

		}
	}

	/**
	 * The asserted preconditions repeat the checks autosaveTick makes before calling this.
	 */
	private void autosaveDocument(Project2 project) {
		assert Checks2.check(!this.isBusy());

		assert Checks2.check(project.needsAutosave());

		assert Checks2.check(!project.getTransport().isRecording());

		assert Checks2.check(!project.isAutosaving());

		assert Checks2.check(!project.isSaving());

		project.startAutoSave();
	}

	/**
	 * Copies the general global setting from the settings into the project.
	 */
	public void applyGlobalSetting(Project2 project) {
		project.setGlobalSetting(this.getSettings().getGeneral().getGlobalSetting());
	}

	/**
	 * Applies the setting to every open project without checking whether it is disposed.
	 */
	@Override
	public void applyGlobalSettingToAll() {
		Iterator iterator = this.openDocuments.snapshot().iterator();

		while (iterator.hasNext()) {
			TrackRef track = (TrackRef) iterator.next();
			Project2 project = (Project2) track.getDocument();
			this.applyGlobalSetting(project);
		}

	}

	/**
	 * Without output preferences, every channel counts as enabled.
	 */
	@Override
	public boolean isOutputChannelEnabled(int channel) {
		AudioOutputPrefs prefs = this.getSettings().getAudio().getOutputPrefs();
		if (prefs != null) {
			return prefs.isChannelEnabled(channel);
		}

		return true;
	}

	/**
	 * Input channels are judged by availability in the input preferences; without them, every
	 * channel counts as enabled.
	 */
	@Override
	public boolean isInputChannelEnabled(int channel) {
		AudioOutputPrefs prefs = this.getSettings().getAudio().getInputPrefs();
		if (prefs != null) {
			return prefs.isChannelAvailable(channel);
		}

		return true;
	}
}
