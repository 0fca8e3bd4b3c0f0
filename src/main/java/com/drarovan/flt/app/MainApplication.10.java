/*
 * Acts as the central application host. It builds its per-application state, queue and timer
 * objects at construction and hands each out through a matching getter. It routes fatal crashes
 * and non-fatal error reports, resolves which target a copied object should go to, and builds the
 * file paths used to find device presets, remote-control mappings and MIDI instrument presets.
 * Fatal crashes go through handleCrash, which writes a report under the application data directory
 * and then ends the process. Non-fatal errors are written to a fresh temporary directory and shown
 * in a dialog on the event dispatch thread. Dialog, status and surface calls made from other
 * threads are posted with asyncExec, while the preset lookups assert they run off that thread, so
 * callers must pick the right thread for each method.
 */
package com.drarovan.flt.app;
import com.drarovan.base.io.FileHandle;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.flt.app.testing.TestHarness;
import com.drarovan.flt.app.testing.TestHooks;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.device.Device;
import com.drarovan.flt.device.NamedDevice;
import com.drarovan.flt.document.core.master.device.DocumentDevice;
import com.drarovan.controlsurface.prefs.AudioOutputPrefs;
import com.drarovan.ramona.core.AbstractObservableValue;
import com.drarovan.windowing_system.FileDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.Consumer;
import unnamed.AbstractTrack;
import unnamed.ArrangementItem;
import unnamed.AppConstants;
import unnamed.AppHost;
import unnamed.AudioQueue;
import unnamed.AutomationState;
import unnamed.Checks2;
import unnamed.ChannelTrack;
import unnamed.Clipboard;
import unnamed.ClipLauncher;
import unnamed.ConfigLocation;
import unnamed.ContainerNode;
import unnamed.ContentFormat;
import unnamed.Copyable2;
import unnamed.CrashReports;
import unnamed.Dialogs;
import unnamed.DeviceEventSink;
import unnamed.DeviceFileTypes;
import unnamed.DocumentList;
import unnamed.DocumentWindow;
import unnamed.DashboardTimer;
import unnamed.DefaultTargets;
import unnamed.EngineHandle;
import unnamed.EngineTimer;
import unnamed.FileBacked;
import unnamed.FileContents;
import unnamed.FileReference2;
import unnamed.FilteredMetadataReader;
import unnamed.GrooveState;
import unnamed.HostApplication;
import unnamed.LicenseState;
import unnamed.LockHandler;
import unnamed.LogEntry;
import unnamed.MidiQueue;
import unnamed.NoteClip2;
import unnamed.ObjectReader;
import unnamed.ObservableRef;
import unnamed.ObservableSpec;
import unnamed.Parameter2;
import unnamed.PlatformPaths;
import unnamed.PlatformUtil;
import unnamed.Pools;
import unnamed.PresetDiscovery;
import unnamed.PresetLoader;
import unnamed.Project2;
import unnamed.Registry;
import unnamed.RemoteControlHandler;
import unnamed.ResolvedTarget;
import unnamed.ResourceBinding2;
import unnamed.ResourceLoader;
import unnamed.SelectionState;
import unnamed.StreamWriter;
import unnamed.SurfaceState;
import unnamed.Target;
import unnamed.TaskScheduler;
import unnamed.Telemetry;
import unnamed.TrackRef;
import unnamed.TrackState;
import unnamed.TransportState;
import unnamed.UndoHistory;
import unnamed.ViewUpdates;
import unnamed.WindowList;
import unnamed.WindowTarget;
import unnamed.ErrorSource;
import unnamed.ActionRef;
import unnamed.ActionParameter;
import unnamed.ProjectState;
import unnamed.ControllerState;
import unnamed.ArrangementState;
import unnamed.DeviceState;
import unnamed.AutosaveTimer;

public class MainApplication extends BaseApplication implements ErrorSource, TestHooks, HostApplication, AppHost {

   private final DashboardToggle stateHelper = new DashboardToggle(this, false);
   private int activeDepth;
   /**
    * The open documents that isFileInUse scans to decide whether a file is referenced by any
    * loaded project.
    */
   private final DocumentList openDocuments = new DocumentList();
   /**
    * May be null; getFirstWindow and getActiveWindow both check for null before reading it and
    * then return null.
    */
   private WindowList accountSession;

   private final TaskScheduler scheduler = new TaskScheduler(this, 20);

   /**
    * Despite its name, this is the ResourceLoader returned by getResourceLoader, and clearCaches
    * clears it.
    */
   private final ResourceLoader idleTimer = new ResourceLoader(this, Integer.MAX_VALUE);

   private final AudioQueue audioQueue = new AudioQueue(this, 20);
   private final MidiQueue midiQueue = new MidiQueue(this, 20);

   /**
    * Each object below is created with this application as its owner and exposed through a getter
    * of the matching type. Many of them are also reset by clearCaches.
    */
   private final ProjectState projectState = new ProjectState(this);
   private final TransportState transportState = new TransportState(this);
   private final SelectionState selectionState = new SelectionState(this);
   private final ClipLauncher clipLauncher = new ClipLauncher(this, 1);
   private final ArrangementState arrangementState = new ArrangementState(this, 1);
   private final GrooveState grooveState = new GrooveState(this, 1);
   private final AutomationState automationState = new AutomationState(this, 1);
   private final ControllerState controllerState = new ControllerState(this, 5);
   private final DashboardTimer dashboardTimer = new DashboardTimer(this, 5);
   /**
    * Returned by getObjectReader, despite the field name.
    */
   private final ObjectReader noteState = new ObjectReader(this, 5);
   private final EngineTimer engineTimer = new EngineTimer(this, 5);
   private final SurfaceState surfaceState = new SurfaceState(this, 5);
   private final DeviceState deviceState = new DeviceState(this, 5);
   private final PresetDiscovery presetDiscovery = new PresetDiscovery(this, 5);
   private final AutosaveTimer autosaveTimer = new AutosaveTimer(this, 1, 30000L);
   private final UndoHistory undoHistory = new UndoHistory(this);
   private final Clipboard clipboard = new Clipboard(this);
   private final LockHandler lockState = new LockHandler(this);
   private final RemoteControlHandler remoteControlHandler = new RemoteControlHandler(this, 0);
   private final TrackState trackState = new TrackState(this, 0);
   /**
    * Has no getter here; only clearCaches touches it.
    */
   private final FilteredMetadataReader metadataCache = new FilteredMetadataReader(this, 10);

   /**
    * getEngine asserts this is non-null, so it must be set before getEngine or getFilePath is
    * called.
    */
   private EngineHandle engineHandle;
   /**
    * The feature flags default to false and are returned unchanged by the feature flag queries
    * below.
    */
   private boolean testingFeatures;
   private boolean extensionDev;
   private boolean editLocalization;
   private boolean canAddLocalizationKeys;
   private boolean canCopyDeviceIds;

   private final TestHarness testHarness = new TestHarness(this);
   private ConfigLocation configDir;
   /**
    * Starts as a fresh LicenseState rather than null, so getLicenseState has a value before any
    * update.
    */
   private LicenseState currentSettings = new LicenseState();
   private boolean hasAudioDevices;
   private boolean hasMidiDevices;

   @Override
   public synchronized void handleCrash(Throwable t, ErrorSource errorSource, String subsystem) {
      Checks2.log.fatal("Application crashing in subsystem " + subsystem, t);
      // The workspace can be null; crash info is sent to telemetry only when one is available.
      Telemetry telemetry = getWorkspace();
      if (telemetry != null) {
         telemetry.reportCrash(this.getCrashInfo());
      }

      // Unlike reportErrorFor, which uses a new temporary directory each time, fatal crashes write
      // into the fixed crash-report directory under application data.
      this.writeCrashReport(t, subsystem, errorSource, this.getCrashReportDir());
      this.testHarness.onCrash(t, subsystem);
      // Flushes buffered writers so pending output reaches disk before the JVM terminates.
      StreamWriter.flushAll();
      System.exit(1);
   }

   @Override
   public final void reportError(String reportTitle, String text, Throwable t, String subsystem, ErrorSource errorSource) {
      // Uses the first window as the dialog target, which is null when no window exists, and
      // passes no result callback.
      this.reportErrorFor(this.getFirstWindow(), reportTitle, text, t, subsystem, errorSource, null);
   }

   @Override
   public void reportErrorFor(
      Target target,
      String reportTitle,
      String text,
      Throwable t,
      String subsystem,
      ErrorSource errorSource,
      ResultCallback cb
   ) {
      // Must run on the event dispatch thread because it ends by showing a dialog.
      assert Checks2.check(this.isEventDispatchThread());
      try {
         // Each error report gets its own temporary directory, so successive reports do not
         // overwrite each other.
         ContentFormat reportDir = ContentFormat.createTemporary();
         this.writeCrashReport(t, subsystem, errorSource, reportDir);
         ArrayList<LogEntry> logs = new ArrayList<>(1);
         if (errorSource != null) {
            // A null source contributes no log entries, and the dialog then receives an empty
            // list.
            errorSource.collectLogs(logs::add);
         }

         this.showReportDialog(target, reportTitle, text, reportDir, logs, cb);
      } catch (IOException e) {
         Checks2.log.logException(e);
      }
   }

   @Override
   public void confirmBounceProblems(Project2 p, String usageId, Runnable onAccept, Runnable onReject) {
      assert Checks2.check(this.isEventDispatchThread());
      // The usage id is passed as the single message argument of the confirmation dialog.
      Dialogs.showConfirmation(this.getActiveWindow(), "potential_bounce_problems", new Object[]{usageId}, onAccept, onReject);
   }

   @Override
   public void reportLibraryError(Throwable t) {
      // Routes library failures through the general error handler, with "Library" as the subsystem
      // name.
      this.handleError(t, "Library");
   }

   protected final void writeCrashReport(Throwable t, String subsystem, ErrorSource errorSource, ContentFormat reportDir) {
      // The report's error source is the application combined with the caller's source, and build
      // info is attached.
      CrashReports.write(t, subsystem, ErrorSource.combine(this, errorSource), reportDir, this.getBuildInfo());
   }

   @Override
   public void collectLogs(Consumer<LogEntry> c) {
   }

   @Override
   public void collectMetadata(Map metaData) {
   }

   @Override
   public void addCrashReportFiles(Throwable t, String subsystem, ContentFormat reportDir) {
      // Preferences and the log file are copied independently, and each copy catches its own
      // IOException, so one failing copy does not stop the other.
      this.copyPreferencesToReport(reportDir);
      this.copyLogFileToReport(reportDir, DrarovanStudioMain.logFile);
   }

   private void copyPreferencesToReport(ContentFormat reportDir) {
      try {
         // A preferences file that does not exist is skipped without error.
         ContentFormat prefs = ContentFormat.ofFile(this.getPrefsFile());
         if (prefs.exists()) {
            prefs.copyTo(reportDir.child("preferences"));
         }
      } catch (IOException e) {
         Checks2.log.logException(e);
      }
   }

   private void copyLogFileToReport(ContentFormat reportDir, File logFile) {
      try {
         ContentFormat logFormat = ContentFormat.ofFile(logFile);
         if (logFormat.exists()) {
            // The log is stored under a fixed name in the report, whatever the source file is
            // called.
            logFormat.copyTo(reportDir.child("drarovan-studio.log"));
         }
      } catch (IOException e) {
         Checks2.log.error("Error copying log file to crash report directory", e);
      }
   }

   private ContentFormat jvmCrashLogReport() {
      String filename = "drarovan-studio-jvm-crash.log";
      // Resolves to the JVM crash log file directly inside the application data directory.
      return ContentFormat.ofDirectory(this.getAppDataDir()).child("drarovan-studio-jvm-crash.log");
   }

   private ContentFormat lastRunInfoReport() {
      // Resolves to the last-run info file inside the application data directory.
      return ContentFormat.ofDirectory(this.getAppDataDir()).child("last-run-info.txt");
   }

   @Override
   public String getFilePath(FileContents reference) {
      // Goes through getEngine, so it carries the same requirement that the engine handle is set.
      return this.getEngine().resolve(reference).getPath();
   }

   @Override
   public LicenseState getLicenseState() {
      // Restricted to the event dispatch thread, the thread where the license state is read.
      assert Checks2.check(this.isEventDispatchThread());
      return this.currentSettings;
   }

   @Override
   public EngineHandle getEngine() {
      assert Checks2.check(this.engineHandle != null);
      return this.engineHandle;
   }

   @Override
   public void prepareCrashReport(ContentFormat reportDir) {
      // The common subdirectory is created only when missing, so calling this repeatedly on the
      // same report directory is harmless.
      ContentFormat commonDir = CrashReports.getCommonDir(reportDir);
      if (!commonDir.exists()) {
         CrashReports.createCommonDir(reportDir);
      }
   }

   protected ContentFormat getCrashReportDir() {
      // A fixed subdirectory of the application data directory; handleCrash writes here.
      return ContentFormat.ofDirectory(this.getAppDataDir()).child("crash-report");
   }

   protected ContentFormat getEngineCrashReportDir() {
      // A separate fixed subdirectory for engine crash reports.
      return ContentFormat.ofDirectory(this.getAppDataDir()).child("engine-crash-report");
   }

   @Override
   public DocumentWindow getFirstWindow() {
      // Returns null when the window list is absent or empty; otherwise returns the first window,
      // whether or not it is focused.
      return this.accountSession != null && this.accountSession.size() > 0 ? this.accountSession.get(0) : null;
   }

   @Override
   public DocumentWindow getActiveWindow() {
      assert Checks2.check(this.isEventDispatchThread());
      // Order of preference: the focused window if it is visible, then the first window, then
      // null. For example, if the focused window is hidden and two windows exist, the first window
      // is returned.
      if (this.accountSession != null) {
         DocumentWindow activeWindow = this.accountSession.getFocused();
         if (activeWindow != null && activeWindow.isVisible()) {
            return activeWindow;
         }

         if (this.accountSession.size() > 0) {
            return this.accountSession.get(0);
         }
      }

      return null;
   }

   @Override
   public ResolvedTarget resolveTarget(Target target, Copyable2 object) {
      ResolvedTarget resolvedTarget = this.findCachedTarget(target, object);
      if (resolvedTarget != null) {
         return resolvedTarget;
      } else {
         WindowTarget windowTarget = this.findFallbackTarget(target, object);
         return windowTarget != null ? windowTarget : this.defaultTarget(object);
      }
   }

   private ResolvedTarget defaultTarget(Copyable2 object) {
      // File-backed objects always go to the shared FILE target, ignoring their own default.
      if (object instanceof FileBacked) {
         return DefaultTargets.FILE;
      } else {
         return object.getDefaultTarget();
      }
   }

   private ResolvedTarget findCachedTarget(Target target, Copyable2 object) {
      // Without a target there is no ancestor to search.
      if (target == null) {
         return null;
      } else if (object.isWindowSpecific()) {
         return null;
      } else {
         // Walks up to the nearest ContainerNode and reuses the resolved target stored on its
         // root. A missing node or root at either step yields null.
         ContainerNode ref = target.findAncestor(ContainerNode.class);
         if (ref == null) {
            return null;
         } else {
            ContainerNode rootRef = ref.getRoot();
            return rootRef == null ? null : rootRef.getResolvedTarget();
         }
      }
   }

   private WindowTarget findFallbackTarget(Target target, Copyable2 object) {
      if (!object.isWindowSpecific()) {
         return null;
      } else {
         // The reference object is the target itself when it is a Copyable2, otherwise its nearest
         // Copyable2 ancestor, or null when there is no target.
         Copyable2 refObject = target instanceof Copyable2 ? (Copyable2)target : (target != null ? target.findAncestor(Copyable2.class) : null);
         DocumentWindow window = target != null ? target.findAncestor(DocumentWindow.class) : null;
         // The active window is used only when neither a window nor a copyable ancestor was found.
         // If a copyable ancestor exists without a window, null is returned and resolveTarget
         // falls through to the default target.
         if (window == null && refObject == null) {
            window = this.getActiveWindow();
         }

         return window != null ? window.getWindowTarget() : null;
      }
   }

   public final void showMessage(String title, Runnable runnable) {
      // A message dialog with no message arguments and no cancel action.
      this.showMessageDialog(title, null, runnable, null);
   }

   public void showMessageDialog(String title, Object[] data, Runnable okRunnable, Runnable cancelRunnable) {
      // Runs directly on the event dispatch thread and is posted otherwise. In the posted case,
      // getActiveWindow is evaluated when the task runs, so the dialog opens on whichever window
      // is active then.
      if (this.isEventDispatchThread()) {
         Dialogs.showMessage(this.getActiveWindow(), title, data, okRunnable, cancelRunnable);
      } else {
         this.asyncExec(() -> Dialogs.showMessage(this.getActiveWindow(), title, data, okRunnable, cancelRunnable));
      }
   }

   @Override
   public void showConfirmationDialog(String title, Object[] data, Runnable okRunnable, Runnable cancelRunnable) {
      // Same thread handling as showMessageDialog, but shows a confirmation dialog.
      if (this.isEventDispatchThread()) {
         Dialogs.showConfirmation(this.getActiveWindow(), title, data, okRunnable, cancelRunnable);
      } else {
         this.asyncExec(() -> Dialogs.showConfirmation(this.getActiveWindow(), title, data, okRunnable, cancelRunnable));
      }
   }

   @Override
   public void onDocumentSaved(Project2 document, String filePath) {
      // Saving a temporary document does not save preferences.
      if (!document.isTemporary()) {
         this.getPreferences().save();
      }
   }

   @Override
   public void onDocumentLoaded(Project2 document, String filePath) {
   }

   @Override
   public void onDocumentOpened(Project2 document) {
      // Temporary documents are kept out of the recent-documents list.
      if (!document.isTemporary()) {
         this.getSettings().addRecentDocument(document);
      }
   }

   @Override
   public void showStatusMessage(String message) {
      // Always posted, even when called on the event dispatch thread, so the message is shown
      // after the current event finishes.
      this.asyncExec(() -> this.sendStatusMessage(message));
   }

   private void sendStatusMessage(String message) {
      assert Checks2.check(this.isEventDispatchThread());
      assert Checks2.check(message != null);
      assert Checks2.check(!message.isEmpty());
      // Messages arriving during shutdown are dropped, because windows may already be gone.
      if (!this.isShuttingDown()) {
         DocumentWindow window = this.getActiveWindow();
         // The assertion flags a missing window when assertions are enabled; the null check below
         // keeps the call from failing when they are disabled.
         assert Checks2.check(window != null);
         if (window != null) {
            window.showStatus(message);
         }
      }
   }

   @Override
   public void showControlSurfaceObject(ControlSurfaceObject object) {
      // Uses the same posting pattern as showStatusMessage, with verify-style assertions in the
      // handler.
      this.asyncExec(() -> this.sendSurfaceObject(object));
   }

   private void sendSurfaceObject(ControlSurfaceObject object) {
      assert Checks2.verify(this.isEventDispatchThread());
      assert Checks2.verify(object != null);
      // Objects arriving during shutdown are dropped, and a missing active window is tolerated in
      // the same way.
      if (!this.isShuttingDown()) {
         DocumentWindow window = this.getActiveWindow();
         assert Checks2.verify(window != null);
         if (window != null) {
            window.displayControlSurfaceObject(object);
         }
      }
   }

   public ActionRef createActionRef(ActionParameter ap) {
      // Thin factory methods that pass the argument straight to the static creators.
      return ActionRef.create(ap);
   }

   public ObservableRef createObservableRef(AbstractObservableValue value) {
      return ObservableRef.create(value);
   }

   public ObservableSpec createObservableSpec(AbstractObservableValue value) {
      return ObservableSpec.create(value);
   }

   @Override
   public TaskScheduler getTaskScheduler() {
      return this.scheduler;
   }

   @Override
   public ResourceLoader getResourceLoader() {
      return this.idleTimer;
   }

   @Override
   public AudioQueue getAudioQueue() {
      return this.audioQueue;
   }

   @Override
   public MidiQueue getMidiQueue() {
      return this.midiQueue;
   }

   @Override
   public ProjectState getProjectState() {
      return this.projectState;
   }

   @Override
   public TransportState getTransportState() {
      return this.transportState;
   }

   @Override
   public SelectionState getSelectionState() {
      return this.selectionState;
   }

   @Override
   public ArrangementState getArrangementState() {
      return this.arrangementState;
   }

   @Override
   public ClipLauncher getClipLauncher() {
      return this.clipLauncher;
   }

   @Override
   public GrooveState getGrooveState() {
      return this.grooveState;
   }

   @Override
   public AutomationState getAutomationState() {
      return this.automationState;
   }

   @Override
   public ControllerState getControllerState() {
      return this.controllerState;
   }

   @Override
   public DashboardTimer getDashboardTimer() {
      return this.dashboardTimer;
   }

   @Override
   public ObjectReader getObjectReader() {
      return this.noteState;
   }

   @Override
   public EngineTimer getEngineTimer() {
      return this.engineTimer;
   }

   @Override
   public SurfaceState getSurfaceState() {
      return this.surfaceState;
   }

   @Override
   public DeviceState getDeviceState() {
      return this.deviceState;
   }

   @Override
   public PresetDiscovery getPresetDiscovery() {
      return this.presetDiscovery;
   }

   //
   //   -------------------------------------------------------------------------------
   //   Feature Flag Queries
   //   -------------------------------------------------------------------------------
   //

   @Override
   public boolean isTestingFeaturesEnabled() {
      // Each flag query returns its field directly; nothing in this class changes the fields after
      // construction.
      return this.testingFeatures;
   }

   @Override
   public boolean isCopyDeviceIdsEnabled() {
      return this.canCopyDeviceIds;
   }

   @Override
   public boolean isExtensionDevEnabled() {
      return this.extensionDev;
   }

   @Override
   public boolean isLocalizationEditingEnabled() {
      return this.editLocalization;
   }

   @Override
   public boolean isAddLocalizationKeysEnabled() {
      return this.canAddLocalizationKeys;
   }

   @Override
   public boolean areAudioDevicesPresent() {
      return this.hasAudioDevices;
   }

   @Override
   public boolean areMidiDevicesPresent() {
      return this.hasMidiDevices;
   }

   //
   //   -------------------------------------------------------------------------------
   //   Locations
   //   -------------------------------------------------------------------------------
   //

   @Override
   protected void configureFileDialog(FileDialog dialog, Target target) {
      // The base configuration runs first, then a listener bound to this application is attached.
      super.configureFileDialog(dialog, target);
      dialog.addListener(new FileDialogListener(this));
   }

   @Override
   protected void addDefaultLocations(FileDialog dialog) {
      // Factory and user content folders are added after the base locations, in that order.
      super.addDefaultLocations(dialog);
      dialog.addLocation(this.getFactoryContentDir());
      dialog.addLocation(this.getUserContentDir());
   }

   @Override
   public File getRemoteControlsFile(Device device) {
      File defaultRemoteControls = this.defaultRemoteControlsFile(device);
      if (defaultRemoteControls.isFile()) {
         return defaultRemoteControls;
      } else {
         File file = this.autoMappingFile(device);
         if (file.isFile()) {
            return file;
         } else {
            File defaultFactoryRemoteControls = new File(this.deviceDir(device), "Default." + DeviceFileTypes.fileType().getExtension());
            if (defaultFactoryRemoteControls.isFile()) {
               return defaultFactoryRemoteControls;
            } else {
               // Only named devices produce the warning; any device gives null when no file is
               // found, so callers must handle null.
               if (device instanceof NamedDevice namedDevice) {
                  String debugString = "Default factory remote controls missing for device " + namedDevice.getName();
                  Checks2.log.warn(debugString);
                  // reportFailure is evaluated only when assertions are enabled, so with
                  // assertions disabled only the log warning remains.
                  assert Checks2.reportFailure(debugString);
               }

               return null;
            }
         }
      }
   }

   private File autoMappingFile(Device device) {
      File mappingsDir;
      if (PlatformUtil.isWindows()) {
         mappingsDir = new File(this.getDefaultDataDirectory(), "Auto Mappings");
      } else {
         mappingsDir = new File(this.getDefaultDataDirectory(), "Auto Mappings");
      }

      // The device id becomes a subfolder, giving Auto Mappings/<id>/default.bwdevicemap.
      return new File(mappingsDir, device.getId() + File.separator + "default.bwdevicemap");
   }

   @Override
   public File getDefaultPresetFile(com.drarovan.flt.device.Device device, boolean allowRepresentable) {
      assert Checks2.check(device != null);
      assert Checks2.check(!this.isEventDispatchThread());
      // The user default is consulted only when allowRepresentable is true; otherwise only the
      // factory preset is considered.
      if (allowRepresentable) {
         File user = this.getUserDefaultPresetFile(device);
         if (user.isFile()) {
            return user;
         }
      }

      File file = new File(this.deviceDir(device), "Default." + AppConstants.fileType().getExtension());
      if (file.isFile()) {
         return file;
      } else {
         if (device instanceof NamedDevice namedDevice) {
            String debugString = "Default factory preset missing for device " + namedDevice.getName();
            Checks2.log.warn(debugString);
            assert Checks2.reportFailure(debugString);
         }

         // A missing factory preset yields null after the optional warning.
         return null;
      }
   }

   @Override
   public File getUserDefaultPresetFile(Device device) {
      // In standalone mode the user default lives in the per-device settings folder. Otherwise it
      // resolves to the factory device folder, the same file getDefaultPresetFile checks next.
      return PlatformPaths.getInstance().isStandalone()
         ? new File(this.deviceSettingsFile(device), "Default." + AppConstants.fileType().getExtension())
         : new File(this.deviceDir(device), "Default." + AppConstants.fileType().getExtension());
   }

   @Override
   public File getWavetablePresetFile() {
      // Fixed file names inside the presets directory.
      return new File(this.getPresetsDir(), "wavetable-file.bwpreset");
   }

   @Override
   public File getImpulsePresetFile() {
      return new File(this.getPresetsDir(), "impulse-file.bwpreset");
   }

   @Override
   public DocumentDevice loadGeneralMidiInstrument(String programName) {
      // General MIDI programs come from the general-midi subfolder; the default instrument comes
      // from the top-level instruments folder under the name "default".
      return this.loadMidiInstrumentPreset("general-midi", programName);
   }

   @Override
   public DocumentDevice loadDefaultMidiInstrument() {
      return this.loadMidiInstrumentPreset("", "default");
   }

   private DocumentDevice loadMidiInstrumentPreset(String typeName, String programName) {
      // Asserts it runs off the event dispatch thread because it reads and parses a file.
      assert Checks2.check(!this.isEventDispatchThread());
      File installDir = this.getInstallDir();
      File presetsDir = new File(installDir, "presets");
      assert Checks2.check(presetsDir.isDirectory());
      File instrumentsDir = new File(presetsDir, "midi-instruments");
      // An empty type name reads directly from midi-instruments. For example, ("general-midi",
      // "Piano") resolves to install/presets/midi-instruments/general-midi/Piano.bwpreset, and
      // ("", "default") resolves to install/presets/midi-instruments/default.bwpreset.
      File presetDir = typeName.isEmpty() ? instrumentsDir : new File(instrumentsDir, typeName);
      File presetFile = new File(presetDir, programName + ".bwpreset");
      if (!presetFile.isFile()) {
         // A missing file is accepted for named types, but the assertion fails when the default
         // instrument is missing.
         assert Checks2.check(!typeName.isEmpty());

         return null;
      } else {
         Checks2.log.info("Loading MIDI instrument \"" + programName + "\"");

         try {
            return PresetLoader.load(Parameter2.read(presetFile), new FileHandle(presetFile), null);
         } catch (SerializationException | IOException e) {
            String debugString = "Error loading MIDI instrument from file " + presetFile + " for " + typeName + " " + programName;
            assert Checks2.reportFailure(debugString);
            Checks2.log.error(debugString, e);
            return null;
         }
      }
   }

   public File getSettingsDir() {
      // Per-user settings live in a hidden .settings folder under the user content directory.
      return new File(this.getUserContentDir(), ".settings");
   }

   public File deviceDir(com.drarovan.flt.device.Device device) {
      // The factory per-device folder is named by the device id under the install directory.
      return new File(this.getFactoryDeviceSettingsDir(), device.getId());
   }

   public File defaultRemoteControlsFile(Device device) {
      return new File(this.deviceSettingsFile(device), "Default." + DeviceFileTypes.fileType().getExtension());
   }

   public File deviceSettingsFile(com.drarovan.flt.device.Device device) {
      // File.separator makes devices/<id> two folder levels below the settings directory.
      return new File(this.getSettingsDir(), "devices" + File.separator + device.getId());
   }

   public File getFactoryDeviceSettingsDir() {
      return new File(this.getInstallDir(), "device-settings");
   }

   @Override
   public void openDevice(DocumentDevice device) {
      ViewUpdates.openDevice(this.getActiveWindow(), device, null);
   }

   @Override
   public void openNoteClip(NoteClip2 clip) {
      ViewUpdates.openNoteClip(this.getActiveWindow(), clip, null);
   }

   @Override
   public ResourceBinding2 getRecordingSampleFormat() {
      // Maps the recording bit depth to a sample format: 16 gives INT16, 24 gives INT24, 32 gives
      // FLOAT32. Any other depth yields null.
      return switch (this.getSettings().getAudioSettings().getRecordingBitDepth()) {
         case 16 -> ResourceBinding2.INT16;
         case 24 -> ResourceBinding2.INT24;
         case 32 -> ResourceBinding2.FLOAT32;
         default -> null;
      };
   }

   @Override
   public ResourceBinding2 getBounceSampleFormat() {
      // Uses the same mapping for the bounce bit depth, so an unsupported depth also yields null
      // here.
      return switch (this.getSettings().getAudioSettings().getBounceBitDepth()) {
         case 16 -> ResourceBinding2.INT16;
         case 24 -> ResourceBinding2.INT24;
         case 32 -> ResourceBinding2.FLOAT32;
         default -> null;
      };

   }

   @Override
   public boolean isPreRollClickEnabled() {
      return this.getSettings().isPreRollClickEnabled();
   }

   @Override
   public void openArrangementItem(ArrangementItem item) {
      ViewUpdates.openArrangementItem(this.getActiveWindow(), item, null);
   }

   @Override
   public void openTrack(AbstractTrack track, double minValue, double maxValue) {
      // Channel tracks open in the channel view. Any other track is cast to DeviceEventSink, which
      // throws ClassCastException if the track is not one.
      if (track instanceof ChannelTrack ct) {
         ViewUpdates.openChannelTrack(this.getActiveWindow(), ct, minValue, maxValue, null);
      } else {
         ViewUpdates.openEventSink(this.getActiveWindow(), (DeviceEventSink)track, minValue, maxValue, null);
      }
   }

   @Override
   public AutosaveTimer getAutosaveTimer() {
      return this.autosaveTimer;
   }

   @Override
   public UndoHistory getUndoHistory() {
      return this.undoHistory;
   }

   @Override
   public Clipboard getClipboard() {
      return this.clipboard;
   }

   @Override
   public LockHandler getLockHandler() {
      return this.lockState;
   }

   @Override
   public RemoteControlHandler getRemoteControlHandler() {
      return this.remoteControlHandler;
   }

   @Override
   public TrackState getTrackState() {
      return this.trackState;
   }

   //
   //   -------------------------------------------------------------------------------
   //   Event Stuff
   //   -------------------------------------------------------------------------------
   //

   @Override
   public void clearCaches() {
      // Clears the listed state objects, then the global Registry and Pools. The audio and MIDI
      // queues, automation, surface, device, preset discovery, undo history and clipboard are not
      // touched here.
      this.trackState.clear();
      this.arrangementState.clear();
      this.scheduler.clear();
      this.idleTimer.clear();
      this.controllerState.clear();
      this.autosaveTimer.clear();
      this.metadataCache.clear();
      this.clipLauncher.clear();
      this.grooveState.clear();
      this.projectState.clear();
      this.transportState.clear();
      this.selectionState.clear();
      this.lockState.clear();
      this.remoteControlHandler.clear();
      this.dashboardTimer.clear();
      this.noteState.clear();
      this.engineTimer.clear();
      Registry.INSTANCE.clear();
      Pools.get().clear();
   }

   //
   //   -------------------------------------------------------------------------------
   //   Audio Options
   //   -------------------------------------------------------------------------------

   @Override
   public int getAudioInputLatency() {
      // Without input device preferences the latency is reported as 0.
      AudioOutputPrefs prefs = this.getPreferences().getInputDevicePrefs();
      return prefs != null ? prefs.getInputLatency() : 0;
   }

   @Override
   public int getAudioOutputLatency() {
      AudioOutputPrefs prefs = this.getPreferences().getOutputDevicePrefs();
      // Without output device preferences the latency is reported as 0.
      return prefs != null ? prefs.getOutputLatency() : 0;
   }

   @Override
   public int getPreRollBars() {
      // Converts the pre-roll setting into a bar count; for example, TWO_BARS gives 2. Any value
      // not listed falls back to 0.
      return switch (this.getSettings().getAudioSettings().getPreRoll()) {
         case NONE -> 0;
         case ONE_BAR -> 1;
         case TWO_BARS -> 2;
         case FOUR_BARS -> 4;
         default -> 0;
      };
   }

   @Override
   public boolean isFileInUse(File file) {
      // Asserts it runs on the event dispatch thread, the thread it reads the open-document list
      // on.
      assert Checks2.check(this.isEventDispatchThread());
      // Resolves every file reference of every open document through that document's own resolver.
      // It returns true on the first match, so the cost grows with documents times references.
      for (TrackRef document : this.openDocuments.getAll()) {
         for (FileReference2 ref : document.getProject().getFileReferences().getAll()) {
            File filePath = document.getFileResolver().resolve(ref).getFile();
            // File.equals compares abstract paths, not canonical ones, so the same file written in
            // a different form does not match.
            if (file.equals(filePath)) {
               return true;
            }
         }
      }

      return false;
   }
}
