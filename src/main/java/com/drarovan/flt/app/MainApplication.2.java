/*
 * Hosts documents, package management, per-platform directories and a local control server on top
 * of BaseApplication. A package install starts with a file read off the event dispatch thread. It
 * then moves to installLocalPackage on that thread, which switches the package manager to a
 * temporary source that includes the file's folder. installResolvedPackage and finishInstall then
 * switch back to the default source and complete the callback. Package manager notifications push
 * installed and available package lists into the command set, and startServer binds a
 * ControlServer, records its port under the config directory and optionally attaches a local
 * client.
 */
package com.drarovan.flt.app;
import com.drarovan.base.io.CouldNotDeleteDirectoryException;
import com.drarovan.base.io.FileUtils;
import com.drarovan.base.io.StreamUtils;
import com.drarovan.base.json.parser.JsonConfig;
import com.drarovan.base.json.parser.NotABooleanValueException;
import com.drarovan.base.json.parser.NotAStringValueException;
import com.drarovan.base.platform.Platform;
import com.drarovan.base.platform.WindowsPlatform;
import com.drarovan.base.testing.TestSession;
import com.drarovan.flt.app.testing.TestHarness;
import com.drarovan.flt.app.testing.TestingHook;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.library.metadata.reader.ClipMetadataReader;
import com.drarovan.flt.library.metadata.reader.SampleMetadataReader;
import com.drarovan.flt.packaging.core.CompatibilityChecker;
import com.drarovan.flt.packaging.core.CompatibilityInfo;
import com.drarovan.flt.packaging.core.PackageEntry;
import com.drarovan.flt.packaging.core.PackageException;
import com.drarovan.flt.packaging.core.PackageId;
import com.drarovan.flt.packaging.core.PackageMetadata;
import com.drarovan.flt.packaging.core.PackageReader;
import com.drarovan.flt.packaging.manager.AvailablePackageData;
import com.drarovan.flt.packaging.manager.PackageManager;
import com.drarovan.flt.packaging.manager.ParentDirectoryRef;
import com.drarovan.flt.packaging.manager.RepositoryChecker;
import com.drarovan.flt.packaging.manager.SourceRef;
import com.drarovan.controlsurface.prefs.AudioDeviceManager;
import com.drarovan.ramona.core.CollectionAccessor;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import unnamed.FileItemCollector;
import unnamed.ContentFormat;
import unnamed.Defaults;
import unnamed.ControlSurfaceClient;
import unnamed.StreamedDataService;
import unnamed.AiffFileType;
import unnamed.RemoteControlHandler;
import unnamed.PerfSection;
import unnamed.StringPairListener;
import unnamed.ServiceBootstrap;
import unnamed.ApplicationEvent;
import unnamed.TrackRef;
import unnamed.AppGlobals;
import unnamed.DocumentView;
import unnamed.VirtualFileSystem;
import unnamed.DocumentHost;
import unnamed.DeferredDocument;
import unnamed.ActiveDirectory;
import unnamed.LocalDataCache;
import unnamed.BoolValue;
import unnamed.Target;
import unnamed.Checks2;
import unnamed.Component2;
import unnamed.DocumentMonitor;
import unnamed.ConfigDirectory;
import unnamed.Envelope;
import unnamed.ErrorCallback;
import unnamed.FileCollector;
import unnamed.DisplayTask;
import unnamed.WavFileType;
import unnamed.Version;
import unnamed.HostApplication;
import unnamed.LibraryEntry;
import unnamed.PlatformUtil;
import unnamed.PlatformHost;
import unnamed.ControlServer;
import unnamed.PackageRegistry;
import unnamed.MidiFileType;
import unnamed.PackageEvent;
import unnamed.ControllerScriptScanner;
import unnamed.Project2;
import unnamed.AudioTimingSettings;
import unnamed.LibraryResource;

public class MainApplication extends BaseApplication
   implements DocumentHost, TestingHook, HostApplication, PlatformHost
{
   private final DashboardToggle stateHelper = new DashboardToggle(this, false);
   private boolean initialized;
   private int activeDepth;
   /**
    * Asserted false when a display task starts and reset to false when it ends.
    */
   private boolean closing;
   /**
    * Null until startServer binds a port; the automatic port scan stops as soon as this becomes
    * non-null.
    */
   private ControlServer deviceTree;
   /**
    * May be null, in which case display tasks run without pushing audio timing settings.
    */
   private AudioDeviceManager prefs;
   private final BoolValue commandQueue = new BoolValue(false);
   protected final List listeners = new ArrayList();
   private String platformName;
   private final BackBuffer bindings = new BackBuffer();
   private final RemoteControlHandler remoteControlHandler = new RemoteControlHandler(this, 0);
   private PackageManager packageManager;
   private RepositoryChecker repositoryChecker;
   private JsonConfig appConfig;
   /**
    * Only these paths protect subdirectories of the temp projects folder from
    * removeStaleDirectories.
    */
   private List activeDirectories = new ArrayList();
   /**
    * Once set, handleCommand ignores every incoming command.
    */
   boolean quitting;
   private boolean demoFlag;
   private LibraryResource cacheSettings;
   private File preferencesDir;
   private File dataDir;
   private File extensionsDir2;
   /**
    * Deferred-document events whose editor had no document yet, kept while updates are being
    * deferred.
    */
   private final List deferredRefs = new ArrayList();
   private ControllerScriptScanner controlSurfaceHost;
   /**
    * Computed once at construction, so later changes to the headless check are not seen here.
    */
   private final boolean headless = isHeadlessMode();
   private final CrashGate crashGate = new CrashGate(this);
   private final StreamedDataService streamedDataService =
      new StreamedDataService((e) -> createStreamedDataService(e, "StreamedDataService"));
   private final TestHarness testHarness = new TestHarness(this);
   private TestSession testSession;
   private boolean batchActive;
   private DocumentMonitor documentMonitor;
   private ConfigDirectory configDir;
   /**
    * Starts at one, so a single countDown releases every thread waiting on it.
    */
   protected final CountDownLatch readyLatch = new CountDownLatch(1);
   private Version version;
   private VirtualFileSystem documentsDir;
   private VirtualFileSystem secondaryRepository;
   private VirtualFileSystem extensionsDir;

   /**
    * Deletes each subdirectory of the temp projects folder that no active directory points to;
    * plain files are left alone, and a null listing (missing folder or I/O error) means nothing is
    * done.
    */
   private void removeStaleDirectories() {
      File tempDir = this.getTempProjectsDir();
      File[] children = tempDir.listFiles();
      if (children != null) {
         for (File child : children) {
            if (child.isDirectory()) {
               boolean isStale = true;
               String dir;
               for (ActiveDirectory activeDir : (List<ActiveDirectory>)this.activeDirectories) {
                  dir = activeDir.getPath();
                  // Paths are compared with File.equals, which checks the path as written rather
                  // than the resolved location; empty paths are skipped so they never protect
                  // anything.
                  if (!dir.isEmpty() && (new File(dir)).equals(child)) {
                     isStale = false;
                     break;
                  }
               }

               if (isStale) {
                  try {
                     FileUtils.deleteDirectory(child);
                  } catch (CouldNotDeleteDirectoryException e) {
                     // A failed delete is logged and the scan continues with the next child.
                     Checks2.LOG.error(e);
                  }
               }
            }
         }
      }
   }

   @Override
   public PackageManager getPackageManager() {
      return this.packageManager;
   }

   @Override
   public void resetState() {
      // Must run on the event dispatch thread; after resetting globals it turns dialogs off.
      assert Checks2.verify(this.isEventDispatchThread());

      AppGlobals.reset();
      this.setSuppressDialogs(true);
   }

   private void initPackageManager() {
      // May only run once; the manager must not exist yet.
      assert Checks2.verify(this.packageManager == null);

      PerfSection perf = PerfSection.start("FloatMainApplication.initializePackageManager()");
      // The repository checker is created first because the default source built below wraps it,
      // and it reads appConfig, which must already be loaded.
      this.repositoryChecker = this.createRepositoryChecker();
      File installLocation = this.getInstalledPackagesLocation();
      // The legacy layout is migrated and the downloads folder prepared before the manager is
      // created over those directories.
      InstalledPackagesDir.migrateLegacyLayout(installLocation);
      File downloadsDir = this.getDownloadsDir();
      PackageManager.prepareDownloadsDir(downloadsDir);
      InstalledPackagesDir installedPackages = new InstalledPackagesDir(installLocation);
      this.packageManager = PackageManager.create(this.getVersion(), installedPackages, downloadsDir, this);
      SourceRef source = SourceRef.forRepository("Tonewerk Online", this.repositoryChecker);
      this.packageManager.addSource(source);
      this.packageManager.setDefaultSource(source);
      // Manager events are forwarded to handlePackageEvent, then the manager is published through
      // PackageRegistry.
      this.packageManager.addEventListener((c) -> this.handlePackageEvent((PackageEvent)c));
      PackageRegistry.register(this.packageManager);
      perf.end();
   }

   public void installExtension(File extFile, Envelope callback) {
      assert Checks2.verify(extFile != null);

      assert Checks2.verify(extFile.getName().endsWith(".bwextension"));

      // Repeats the suffix check as a real branch, so a wrong file is reported to the callback
      // even when assertions are disabled.
      if (!extFile.getName().endsWith(".bwextension")) {
         this.showError((ErrorCallback)callback, "Not an extension file");
      } else {
         File extensionsDir = this.getExtensionsDirectory();
         // A file that FileUtils.contains places within the extensions directory is rejected
         // instead of being copied onto itself.
         if (FileUtils.contains(extensionsDir, extFile)) {
            this.showError((ErrorCallback)callback, "Extension is already installed");
         } else {
            // The destination keeps the source file name, directly inside the extensions
            // directory.
            File extensionDest = new File(extensionsDir, extFile.getName());
            ExtensionInstallTask task = new ExtensionInstallTask(this, this, extFile, extensionDest, callback);
            task.execute();
         }

      }
   }

   private void extractExtension(File source, File dest, Envelope callback) {
      try {
         // Extraction errors go to the callback's error path instead of propagating.
         ContentFormat.open(source).extractTo(dest);
      } catch (IOException e) {
         this.showError((ErrorCallback)callback, (Exception)e);
      }

   }

   public void openDocument(File file, Envelope callback) {
      assert Checks2.verify(file != null);

      DocumentOpenTask task = new DocumentOpenTask(this, this, file, callback);
      task.execute();
   }

   private void installPackage(File file, Envelope callback) {
      // Must run off the event dispatch thread, because the package file is read from disk here.
      assert Checks2.verify(!this.isEventDispatchThread());

      try {
         PackageReader pkg = PackageReader.read(file);
         // Only the package id is carried over to the event dispatch thread; a read failure
         // reports to the callback and queues nothing.
         this.asyncExec(() -> this.installLocalPackage(file, pkg.getPackageId(), callback));
      } catch (PackageException | IOException e) {
         this.showError((ErrorCallback)callback, e);
      }

   }

   private void installLocalPackage(File file, PackageId id, Envelope callback) {
      assert Checks2.verify(this.isEventDispatchThread());

      assert Checks2.verify(file != null);

      assert Checks2.verify(id != null);

      // The current default source is captured so it can be restored once the install finishes.
      SourceRef sourceRef = this.packageManager.getDefaultSource();
      File installDir = file.getParentFile();
      ParentDirectoryRef installDirRef = new ParentDirectoryRef(installDir);
      // Lists the file's own folder first and then the default source's locations, so the local
      // package is found there while the default locations stay reachable.
      List sourceLocations = new ArrayList(2);
      sourceLocations.add(installDirRef);
      sourceLocations.addAll(sourceRef.getLocations());
      SourceRef installSource = SourceRef.forLocations("Local Package Install For " + file.getPath(), sourceLocations);
      // The install continues only after the package manager has switched to the temporary source.
      this.packageManager.useSource(installSource, () -> this.installResolvedPackage(id, sourceRef, callback));
   }

   private void installResolvedPackage(PackageId id, SourceRef sourceRef, Envelope callback) {
      assert Checks2.verify(this.isEventDispatchThread());

      // If the id cannot be found even with the temporary source, the code skips installing and
      // goes straight to finishInstall, so the default source is still restored and the callback
      // still completes.
      AvailablePackageData availablePackage = this.packageManager.findAvailablePackage(id);
      if (availablePackage != null) {
         availablePackage.install(new PackageInstallCallback(this, sourceRef, callback));
      } else {
         this.finishInstall(sourceRef, callback);
      }

   }

   private void finishInstall(SourceRef sourceRef, Envelope callback) {
      assert Checks2.verify(this.isEventDispatchThread());

      // Restores the source captured before the install, with no follow-up action; the callback is
      // optional.
      this.packageManager.useSource(sourceRef, (Runnable)null);
      if (callback != null) {
         callback.onComplete();
      }

   }

   private RepositoryChecker createRepositoryChecker() {
      boolean checkImmediately = false;

      try {
         // Defaults to false; a value that is not a boolean is ignored and leaves it false.
         checkImmediately = this.appConfig.getBoolean("check-for-packs-immediately", false);
      } catch (NotABooleanValueException e) {
      }

      VirtualFileSystem repositoryDir = this.resolveRepository();
      return new DefaultRepositoryChecker(repositoryDir.getLocation(), checkImmediately);
   }

   private VirtualFileSystem resolveRepository() {
      String url = this.getRepositoryUrl();

      try {
         // A non-empty "package_repository" setting replaces the default location; an empty or
         // missing value keeps getRepositoryUrl.
         String overridden = this.appConfig.getString("package_repository", this.getRepositoryUrl());
         if (overridden != null && !overridden.isEmpty()) {
            url = overridden;
            Checks2.LOG.info("Using overridden package repository location: \"" + overridden + "\"");
         }
      } catch (NotAStringValueException e) {
         // A non-string setting is logged and the default location is kept.
         Checks2.LOG.warn("Error reading package repository setting", e);
      }

      ContentFormat repositoryFile = ContentFormat.parse(url);
      if (repositoryFile == null) {
         // An unparseable location is fatal, since the package manager cannot start without a
         // repository.
         throw new IllegalStateException("Invalid repository location " + url);
      } else {
         // The repository is always used through its "1.0" child.
         return repositoryFile.resolve("1.0").toFileSystem();
      }
   }

   protected String getRepositoryUrl() {
      return "https://packs.example";
   }

   @Override
   public File getInstalledPackagesDirectory() {
      // The default packs folder is "installed-packages" under the config directory.
      File configDir = this.getConfigDir();
      File packsDir = new File(configDir, "installed-packages");
      return packsDir;
   }

   @Override
   public File getInstalledPackagesLocation() {
      return this.resolveInstalledPackagesDir(this.getSettings().getPackagesLocation());
   }

   @Override
   public File resolveInstalledPackagesDir(String customDir) {
      File defaultLocation = this.getInstalledPackagesDirectory();
      File packsDir;
      // Example: "" or the default path itself gives the default; "/data/packs" gives
      // "/data/packs" plus the fixed folder name; a path already ending in that name is used
      // unchanged.
      if (!customDir.isEmpty() && !defaultLocation.equals(new File(customDir))) {
         packsDir = new File(customDir);
         if (!packsDir.getName().equals("Installed Tonewerk Packs")) {
            packsDir = new File(packsDir, "Installed Tonewerk Packs");
         }
      } else {
         packsDir = defaultLocation;
      }

      return packsDir;
   }

   protected File getDownloadsDir() {
      File cacheDir = this.getCacheDir();
      String separator = File.separator;
      // Built with the platform separator, so this gives cache/package-manager/downloads/1.0.
      File downloadsDir = new File(cacheDir, "package-manager" + separator + "downloads" + separator + "1.0");
      return downloadsDir;
   }

   @Override
   public PackageEntry findPackageEntry(File dir) {
      return this.packageManager.getPackSource().findEntry(dir);
   }

   @Override
   public void moveInstalledPackages(Target owner, File dest) {
      assert Checks2.verify(owner != null);

      assert Checks2.verify(dest != null);

      assert Checks2.verify(this.isEventDispatchThread());

      PackageManager man = this.getPackageManager();
      // A move is started only when the manager is idle and ready; otherwise the request is
      // dropped without notice.
      if (!man.isBusy() && man.isReady()) {
         InstalledPackagesMoveTask task = new InstalledPackagesMoveTask(owner, man, dest);
         task.execute();
      }
   }

   public void clearCache(File currentFile) {
      assert Checks2.verify(this.isEventDispatchThread());

      assert Checks2.verify(currentFile != null);

      // The file is used only in these checks, and its name must be "5.0".
      assert Checks2.verify(currentFile.getName().equals("5.0"));

      // Every open document's library is refreshed before the command set is pointed at the
      // current packs directory.
      for (TrackRef docRef : (List<TrackRef>)this.getDocuments().getValue()) {
         docRef.getLibrary().refresh();
      }

      String installedLocation = this.getPackageManager().getPackSource().getDirectory().getPath();
      this.getCommandSet().setPackagesPath(installedLocation);
   }

   @Override
   public void onPackageNotAuthorized(AvailablePackageData information) {
      assert Checks2.verify(information != null);

      assert Checks2.verify(!this.isPackageAvailable(information));

      // The message argument depends on the licensed flag: the suite name when licensed, otherwise
      // "demo mode".
      String mode = ((Boolean)this.bindings.getLicensedValue().getValue()).booleanValue() ? "Tonewerk Suite" : "demo mode";
      this.showActivationError(this.getRootTarget(), "package_manager.package_not_authorized", new Object[]{mode});
   }

   @Override
   public void onPackageManagerChanged(PackageManager manager) {
      assert Checks2.verify(this.isEventDispatchThread());

      assert Checks2.verify(this.getPackageManager() != null ? manager == this.getPackageManager() : true);

      // The command set may not exist yet, in which case the update is skipped.
      LibraryResource cmdSet = this.getCommandSet();
      if (cmdSet != null) {
         cmdSet.setInstalledPackages(manager.getInstalledPackages());
      }
   }

   @Override
   public void onPackageManagerActivated(PackageManager manager) {
      assert Checks2.verify(this.isEventDispatchThread());

      // When a manager is already installed, the notification must come from that same manager.
      assert Checks2.verify(this.getPackageManager() != null ? manager == this.getPackageManager() : true);

      LibraryResource cmdSet = this.getCommandSet();
      if (cmdSet != null) {
         cmdSet.setAvailablePackages(manager.getAvailablePackages());
      }
   }

   @Override
   public boolean isPackageAvailable(AvailablePackageData availablePack) {
      // Checked in order: a license for this name and version always wins, and commercial packs
      // without one are refused.
      if (this.getLicenseState().isLicensed(availablePack.getName(), availablePack.getVersion())) {
         return true;
      } else if (availablePack.isCommercial()) {
         return false;
      } else {
         // A free pack also needs compatibility info, a package manager and a passing
         // compatibility check; for example, a free pack without compatibility info is
         // unavailable.
         CompatibilityInfo compatibility = availablePack.getCompatibility();
         if (compatibility != null) {
            PackageManager packageManager = availablePack.getPackageManager();
            assert Checks2.verify(packageManager != null);

            return packageManager != null && CompatibilityChecker.isCompatible(compatibility);
         } else {
            return false;
         }
      }
   }

   @Override
   public boolean hasPackage(PackageId id) {
      assert Checks2.verify(this.isEventDispatchThread());

      // True as soon as any open document's package usage includes the id; every document is cast
      // to Project2.
      for (TrackRef docRef : (List<TrackRef>)this.getDocuments().getValue()) {
         Project2 document = (Project2)docRef.getDocument();
         if (document.getPackageUsage().uses(id)) {
            return true;
         }
      }

      return false;
   }

   public File getUndoHistoryDir() {
      File configDir = this.getConfigDir();
      return new File(configDir, "undo-history");
   }

   /**
    * Returns the path without creating it; for example, if "1" and "2" exist under undo-history,
    * the result is ".../3".
    */
   public File createUndoDir() {
      assert Checks2.verify(this.isEventDispatchThread());

      File parentDir = this.getUndoHistoryDir();
      int index = 1;

      // first numbered subdirectory that does not exist yet
      while(true) {
         File dir = new File(parentDir, String.valueOf(index));
         if (!dir.exists()) {
            return dir;
         }

         ++index;
      }
   }

   private void deleteScratchDirectory() {
      assert Checks2.verify(!this.demoFlag);

      File scratchDir = this.getScratchDirectory();

      try {
         // A failed delete is ignored and leaves the scratch directory in place.
         FileUtils.deleteDirectory(scratchDir);
      } catch (CouldNotDeleteDirectoryException e) {
      }

   }

   @Override
   protected void onIdle() {
      // The base idle work runs first, then every open document gets an update pass.
      super.onIdle();

      for (TrackRef docRef : (List<TrackRef>)this.getDocuments().getValue()) {
         Project2 document = (Project2)docRef.getDocument();
         document.update();
      }

   }

   @Override
   public void runDisplayTask(DisplayTask runnable) {
      assert Checks2.verify(!this.closing);

      // The manager is read into a local once, so the pop below matches the push even if prefs
      // changes while the task runs.
      AudioDeviceManager devMan = this.prefs;
      if (devMan != null) {
         // The task runs with the audio device's timing settings on top of the stack.
         AudioTimingSettings.push(devMan.getTimingSettings());
      }

      super.runDisplayTask(runnable);
      if (devMan != null) {
         AudioTimingSettings.pop();
      }

      this.closing = false;
   }

   @Override
   protected void dispatchEvent(ApplicationEvent event) {
      // Deferred-document events are handled here; every other event goes to the base dispatcher.
      if (event instanceof DeferredDocument) {
         this.handleDeferredDocument((DeferredDocument)event);
      } else {
         super.dispatchEvent(event);
      }

   }

   protected void handleDeferredDocument(DeferredDocument event) {
      assert Checks2.verify(this.isEventDispatchThread());

      TimelineEditor controller = event.getEditor();
      assert Checks2.verify(controller != null);

      if (controller != null) {
         // If the editor already maps to a known document, the event resolves at once; otherwise
         // it is queued only while updates are deferred and dropped at other times.
         if (this.findTimelineDocument(controller) != null) {
            event.resolve(this.getDocumentContext());
         } else if (this.isDeferringUpdates()) {
            this.deferredRefs.add(event);
         }

      }
   }

   protected void handleCommand(String s) {
      assert Checks2.verify(this.isEventDispatchThread());

      // Commands arrive as text; unrecognised ones fall through every branch and are ignored.
      if (!this.quitting) {
         DocumentView view = this.getView();
         if (s.startsWith("open ")) {
            // Everything after the "open " prefix is the path, so "open /tmp/a.song" opens
            // "/tmp/a.song".
            String fileName = s.substring("open ".length());
            if (view != null) {
               view.bringToFront();
            }

            this.openPath(fileName, (Envelope)null);
         } else if (s.equals("bring-to-front")) {
            if (view != null) {
               view.bringToFront();
            }
         } else if (s.equals("test-crash")) {
            // Test hook that throws an Error on purpose to exercise crash handling.
            throw new Error("Simulated crash");
         } else if (s.equals("test-crash-native")) {
            Platform.simulateCrashInNativeCode();
         } else if (s.equals("test-audio-engine-crash")) {
            this.getPreferences().simulateEngineCrash();
         } else if (s.equals("test-audio-engine-audio-thread-crash")) {
            if (view != null) {
               view.getAudioEngine().getConnection().simulateAudioThreadCrash();
            }
         } else if (s.equals("quit")) {
            // Quitting is started against the current target, not the root target.
            this.beginQuit((Target)this.getCurrentTarget());
         }

      }
   }

   private void registerSerializers() {
      FileCollector.register(new WavFileType());
      FileCollector.register(new MidiFileType());
      FileCollector.register(new FileItemCollector());
      FileCollector.register(new AiffFileType());
   }

   protected void initPlatformName() {
      // The machine id is stored as its string form.
      this.platformName = Platform.getMachineId().toString();
   }

   @Override
   public File getConfigDir() {
      // Mac uses Application Support under the home folder, Windows uses local app data, and every
      // other platform uses a hidden folder in the home directory.
      if (PlatformUtil.isMac()) {
         return new File(System.getProperty("user.home"), "Library/Application Support/Tonewerk/Tonewerk Suite");
      } else if (PlatformUtil.isWindows()) {
         File localAppData = new File(WindowsPlatform.getLocalAppDataDir(), "Tonewerk Suite");
         return localAppData;
      } else {
         return new File(System.getProperty("user.home"), ".TonewerkSuite");
      }
   }

   public String getAppName() {
      return "TonewerkSuite";
   }

   @Override
   public File getPreferencesDir() {
      assert Checks2.verify(this.preferencesDir != null);

      return this.preferencesDir;
   }

   @Override
   public void setPreferencesDir(File dir) {
      assert Checks2.verify(dir != null);

      assert Checks2.verify(this.isEventDispatchThread());

      // The folder is created on assignment, and its path is passed to the command set.
      this.preferencesDir = dir;
      this.preferencesDir.mkdirs();
      BaseApplication.getInstance().getCommandSet().setPreferencesPath(dir.getPath());
   }

   @Override
   public void setExtensionsDir(File dir) {
      assert Checks2.verify(dir != null);

      assert Checks2.verify(this.isEventDispatchThread());

      this.extensionsDir2 = dir;
      this.extensionsDir2.mkdirs();
      // The new folder is also registered as a library location, so content placed there can be
      // found.
      BaseApplication.getInstance().getLibraryLocations().addLocation(ContentFormat.forDirectory(dir), true);
   }

   @Override
   public StringPairListener getDocumentsDir() {
      return this.getCommandQueue();
   }

   @Override
   public File getDataDir() {
      assert Checks2.verify(this.dataDir != null);

      return this.dataDir;
   }

   @Override
   public void setDataDir(File dir) {
      assert Checks2.verify(dir != null);

      assert Checks2.verify(this.isEventDispatchThread());

      this.dataDir = dir;
      BaseApplication.getInstance().getCommandSet().setDataPath(dir.getPath());
      // The local data cache is invalidated after the path changes, so cached data from the
      // previous directory is not reused.
      LocalDataCache.invalidate();
   }

   @Override
   public File getCacheDir() {
      // Only Mac uses the system Caches folder; other platforms keep the cache under the config
      // directory.
      return PlatformUtil.isMac() ? new File(System.getProperty("user.home"), "Library/Caches/Tonewerk") : new File(this.getConfigDir(), "cache");
   }

   @Override
   public boolean isTestMode() {
      return false;
   }

   /**
    * Only the listed codes are overridden to never be ignored; every other code uses the base
    * rule.
    */
   @Override
   public boolean isIgnoredCode(Component2 entry, ModelObject receiver) {
      int code = entry.getCode();
      switch (code) {
         // these codes are never ignored
         case 2775:
         case 5362:
         case 5363:
         case 5364:
         case 6204:
         case 6397:
         case 4923:
         case 236:
         case 4913:
            return false;
         default:
            return super.isIgnoredCode(entry, receiver);
      }
   }

   @Override
   public boolean isIgnoredEntry(CollectionAccessor options, Res entry) {
      // Defaults entries are never ignored; all others use the base rule.
      return entry instanceof Defaults ? false : super.isIgnoredEntry(options, entry);
   }

   private void initializeRegistries() {
      // ServiceBootstrap is initialised before the three metadata readers are registered with
      // LibraryEntry.
      ServiceBootstrap.init();
      LibraryEntry.register(PackageMetadata.getInstance());
      LibraryEntry.register(ClipMetadataReader.getInstance());
      LibraryEntry.register(SampleMetadataReader.getInstance());
   }

   protected void startServer() {
      // An explicit "serverPort" property binds exactly that port; a failed bind is fatal, and a
      // non-numeric value throws NumberFormatException.
      String portNumber = System.getProperty("serverPort");
      if (portNumber != null) {
         int port = Integer.parseInt(portNumber);

         try {
            this.deviceTree = new ControlServer(port);
         } catch (IOException e) {
            throw new IllegalStateException(e);
         }
      } else {
         int port = this.getDefaultPort();
         IOException lastException = null;

         // try successive ports until one can be bound
         while(this.deviceTree == null && port <= 65535) {
            try {
               this.deviceTree = new ControlServer(port);
            } catch (IOException e) {
               if (!this.shouldRetryPort()) {
                  throw new IllegalStateException(e);
               }

               lastException = e;
            }

            ++port;
         }

         if (this.deviceTree == null) {
            throw new IllegalStateException("Could not start server ", lastException);
         }
      }

      try {
         // The bound port is written as an int to "server-port" in the config directory, creating
         // the folder if needed.
         File portFile = new File(this.getConfigDir(), "server-port");
         portFile.getParentFile().mkdirs();
         OutputStream fos = new FileOutputStream(portFile);

         try {
            StreamUtils.writeInt(fos, this.deviceTree.getPort());
         } finally {
            fos.close();
         }
      } catch (IOException e) {
      }

      // Services are registered before start, so they already exist when the first client
      // connects.
      this.registerServices(this.deviceTree);
      this.deviceTree.start();
      if (this.shouldConnectLocal()) {
         try {
            // A null host connects to the loopback address, attaching an in-process client to the
            // server just started.
            Socket socket = new Socket((String)null, this.deviceTree.getPort());
            ControlSurfaceClient.connect(socket, "Local", ControlSurfaceClient.DEFAULT_HANDLER);
         } catch (IOException e) {
            Checks2.LOG.warn("Could not start local control surface client", e);
         }
      }

   }
}
