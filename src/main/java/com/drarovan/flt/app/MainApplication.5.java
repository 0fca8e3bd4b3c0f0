/*
 * Runs the interactive application's startup and its activation check, the dashboard window,
 * restoring documents and finding engine crash reports. checkActivation finds the activation files
 * in the config directory and loads one of them. If it succeeds, it stores the user name and calls
 * finishStartup. Otherwise it shows a dialog whose result handler continues from there.
 * finishStartup runs once, guarded by the started flag. It registers the dashboard, packages and
 * doc resources and then starts the services. The shared userName must be non-empty before
 * finishStartup and getUserName are used. The dashboard flags decide when openDashboard,
 * closeDashboardIfOpen and updateDashboardState act. The crash gate is opened by
 * updateDashboardState and closed when the engine stops.
 */
package com.drarovan.flt.app;
import com.drarovan.base.io.CouldNotDeleteDirectoryException;
import com.drarovan.base.io.FileHandle;
import com.drarovan.base.io.FileReading;
import com.drarovan.base.io.FileUtils;
import com.drarovan.base.io.TextOptions;
import com.drarovan.base.json.parser.JsonObject;
import com.drarovan.base.json.parser.NotAStringValueException;
import com.drarovan.flt.app.testing.TestHost;
import com.drarovan.flt.document_view_settings.FloatDocumentViewSettings;
import com.drarovan.flt.packaging.core.CoreDeviceRegistry;
import com.drarovan.controlsurface.prefs.AudioDeviceManager;
import com.drarovan.controlsurface.prefs.Preferences;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import org.apache.http.message.BasicHeader;
import unnamed.AccountSession;
import unnamed.ActivationFileVersionException;
import unnamed.ActivationInfo;
import unnamed.ActivationResult;
import unnamed.AppWindow;
import unnamed.ApplicationServices;
import unnamed.AudioTimingSettings;
import unnamed.BoolValue;
import unnamed.CachingFileSystem;
import unnamed.ConfigDirectory;
import unnamed.CrashSimulator;
import unnamed.DashboardHost;
import unnamed.DashboardPages;
import unnamed.DashboardTimer;
import unnamed.DeviceLibrary;
import unnamed.DeviceTree;
import unnamed.DeviceView;
import unnamed.Diagnostics;
import unnamed.Dialogs;
import unnamed.DocumentList;
import unnamed.DocumentWindow;
import unnamed.EngineController;
import unnamed.EngineLocator;
import unnamed.EngineTimer;
import unnamed.FilePath;
import unnamed.HostApplication;
import unnamed.IdleTimer;
import unnamed.InvalidActivationFileException;
import unnamed.InvalidLocationException;
import unnamed.LayerEvents;
import unnamed.LayeredFileSystem;
import unnamed.LicenseActivationPanel;
import unnamed.LicenseManager;
import unnamed.LicenseState;
import unnamed.ObjectReader;
import unnamed.ObservableBoolean;
import unnamed.OpenDocumentsTask;
import unnamed.PlatformUtil;
import unnamed.PlayheadFollower;
import unnamed.PopupManager;
import unnamed.PresetDiscovery;
import unnamed.ProgramBootstrap;
import unnamed.Project;
import unnamed.ProjectFileReader;
import unnamed.ProjectReadException;
import unnamed.ReleaseKind;
import unnamed.RemoteHosts;
import unnamed.RemoteLocation;
import unnamed.RemoteRequestHandler;
import unnamed.ResourceRegistry;
import unnamed.ShutdownListener;
import unnamed.SimpleStringValue;
import unnamed.SpliceLicenseStatus;
import unnamed.StringValue;
import unnamed.Target;
import unnamed.Telemetry;
import unnamed.Version;
import unnamed.VersionFormatException;
import unnamed.VirtualFileSystem;
import unnamed.WrappedException;

public class MainApplication
    extends BaseApplication
    implements ApplicationServices, TestHost, HostApplication, DashboardHost
{
    /**
     * Holds whether the dashboard window is showing; openDashboard and closeDashboardIfOpen set it
     * raw, right after showing or hiding the window.
     */
    private final DashboardToggle dashboardVisible = new DashboardToggle( this, false );
    /**
     * Starts as the negation of isInteractive; with isInteractive as defined below returning true,
     * it starts false and becomes true on the first user-requested dashboard open.
     */
    private final BoolValue hasOpenedDashboard = new BoolValue( !isInteractive() );
    private DeviceTree deviceTree;
    private LayerEvents layerEvents;
    private AudioDeviceManager audioDeviceManager;
    /**
     * Starts empty; getUserName and finishStartup assert it is non-empty, so setUserDisplayName
     * must run first, from checkActivation or initDemoUser.
     */
    private final StringValue userName = new SimpleStringValue( "" );
    private final DocumentList openDocuments = new DocumentList();
    private final DocumentList documentHistory = new DocumentList();
    /**
     * Raw list; shutdown casts each element to ShutdownListener, so any other element type fails
     * there with a ClassCastException.
     */
    protected final List listeners = new ArrayList<>();
    private Preferences preferences;
    private AccountSession accountSession;
    private EngineController engineController;
    private final DeferredTaskQueue deferredTaskQueue = new DeferredTaskQueue( this );
    /**
     * Evaluated during field initialization; checkActivation only asks whether it is an existing
     * regular file.
     */
    private File activationFile = getActivationFile();
    private LicenseManager activationManager;
    private Telemetry telemetry;
    private final IdleTimer idleTimer = new IdleTimer( this, Integer.MAX_VALUE );
    private final DashboardTimer dashboardTimer = new DashboardTimer( this, 5 );
    private final ObjectReader noteState = new ObjectReader( this, 5 );
    private final EngineTimer engineTimer = new EngineTimer( this, 5 );
    private final PresetDiscovery presetDiscovery = new PresetDiscovery( this, 5 );
    private JsonObject appConfig;
    /**
     * Set to null once handed to an OpenDocumentsTask, so openPendingDocuments returns early on
     * any later call.
     */
    private List pendingDocuments = new ArrayList<>();
    /**
     * Set by openPendingDocuments and cleared at the end of openRecentFiles; openPendingDocuments
     * asserts it is false on entry.
     */
    private boolean openingDocuments;
    private int deferDepth;
    private ActivationInfo activationState;
    private VirtualFileSystem contentRoot;
    /**
     * Always null, so buildDashboardPages takes its version from the dash-version config entry or
     * from its fallback.
     */
    private final Version dashVersion = null;
    private final CrashGate crashGate = new CrashGate( this );
    private ConfigDirectory configDir;
    /**
     * Count of one, so a single countDown releases every thread waiting on it.
     */
    protected final CountDownLatch readyLatch = new CountDownLatch( 1 );
    private VirtualFileSystem extensionsDir;
    private final DocumentRestoreFlag skipPendingDocuments = new DocumentRestoreFlag( this );
    private final BoolValue activeFlag = new BoolValue( false );
    private LicenseState licenseState = new LicenseState();
    /**
     * Guards finishStartup so its registration and service start run once even if activation
     * succeeds again later.
     */
    private boolean started;
    private boolean hasMidiDevices;


    @Override
    protected void shutdown()
        {
            // The base class shuts down first; the idle timer is stopped and listeners are
            // notified only after that.
            super.shutdown();
            this.idleTimer.stop();
            assert Diagnostics.check( checkLocalizedDescriptions() );

            // Listeners are notified in list order, before the device library is disposed and the
            // services are shut down.
            for( Object o : this.listeners )
            {
                ( (ShutdownListener) o ).onShutdown();
            }

            DeviceLibrary.dispose();
            shutdownServices();
        }


    final void runDeferredTasks()
        {
            // Deferred tasks run on the event thread only, and only while the application is not
            // disposed.
            assert Diagnostics.check( isEventDispatchThread() );
            assert Diagnostics.check( !isDisposed() );

            this.deferredTaskQueue.runAll();
        }


    @Override
    public void showActivation( Target target )
        {
            // Unlike showActivationDialog, this uses the default panel and passes the caller's
            // target instead of null.
            LicenseActivationPanel panel = LicenseActivationPanel.createDefault();
            panel.setTarget( target );
            panel.setResultHandler( result -> lambda$made$54( (ActivationResult) result ) );
        }


    private void setUserDisplayName( String name )
        {
            // The null check below still returns quietly when assertions are disabled.
            assert Diagnostics.check( name != null );
            assert Diagnostics.check( isEventDispatchThread() );

            if( name == null )
            {
                return;
            }

            // The sanitized form is both compared and stored, so two raw names that sanitize alike
            // count as unchanged.
            String sanitized = LicenseManager.sanitizeUsername( name );

            // No change means no status panel update, so calling this repeatedly with the same
            // name costs only the comparison.
            if( sanitized.equals( this.userName.getValue() ) )
            {
                return;
            }

            this.userName.setValue( sanitized );

            // Each open window's status panel is updated so that all windows show the same name.
            for( DocumentWindow window : (List<DocumentWindow>) getWindows() )
            {
                window.getStatusPanel().setUserName( sanitized );
            }
        }


    @Override
    protected void checkActivation()
        {
            assert Diagnostics.check( isEventDispatchThread() );

            // Both lookups run up front, but the old-format list is used only when no
            // current-format activation is present.
            Collection activationFiles = findActivationFiles();
            Collection oldActivationFiles = findOldActivationFiles();

            if( !this.activationFile.isFile() && activationFiles.isEmpty() )
            {
                // Old-format fallback: taken only when the main activation file is not a regular
                // file and no current-format candidate was found.
                if( !oldActivationFiles.isEmpty() )
                {
                    for( Object o : oldActivationFiles )
                    {
                        File file = (File) o;

                        // Old file names have exactly one dash. For example, ".activation-10"
                        // splits into ".activation" and "10", so loadActivation gets the value 10.
                        String[] parts = file.getName().split( "-" );
                        if( parts.length != 2 )
                        {
                            continue;
                        }
                        try
                        {
                            int intValue = Integer.valueOf( parts[ 1 ] );
                            this.activationManager.loadActivation( file, intValue );
                            // Stops at the first file that loads; the list runs from 10 down to 6,
                            // so the newest old format wins.
                            break;
                        }
                        catch( Exception e )
                        {
                            continue;
                        }
                    }
                }
            }
            else
            {
                try
                {
                    // Reached when the main activation file exists or current-format candidates
                    // were found. The candidate list may be empty when only the main file exists.
                    this.activationManager.activateFromCandidates( activationFiles );
                }
                catch( InvalidActivationFileException ex )
                {
                    // Every failure clears any partial activation and returns, so startup is not
                    // finished here; the error dialog's callback reopens the activation dialog.
                    this.activationManager.deactivate();
                    showActivationError( true, "activation.invalid_activation_file", new Object[] { "Audio Workbench" } );
                    return;
                }
                catch( ActivationFileVersionException ex )
                {
                    this.activationManager.deactivate();

                    // An outdated file gets an informational message, while any other version
                    // problem is reported as an invalid file.
                    if( ex.isOutdated() )
                    {
                        showActivationMessage( true, "activation.old_activation_file", new Object[] { "Audio Workbench" } );
                    }
                    else
                    {
                        showActivationError( true, "activation.invalid_activation_file", new Object[] { "Audio Workbench" } );
                    }
                    return;
                }
                catch( WrappedException ex )
                {
                    this.activationManager.deactivate();
                    showActivationError( true, "activation.invalid_activation_file", new Object[] { "Audio Workbench" } );
                    return;
                }
            }

            // Reached after any path that did not return, including when the old-format loop
            // loaded nothing.
            if( this.activationManager.getActivation() == null )
            {
                showActivationDialog( true, false );
            }
            else
            {
                // False only when licensed and not by the external license. For example, licensed
                // and not external gives false, so startup finishes whatever the status is.
                // Unlicensed gives true, so startup finishes only if the status is VALID.
                boolean needsSpliceLicense =
                    !( this.activationManager.isLicensed() && !this.activationManager.isSpliceLicense() );
                SpliceLicenseStatus status =
                    (SpliceLicenseStatus) BaseApplication.getInstance().getSpliceLicenseStatus().getValue();

                if( !needsSpliceLicense || status == SpliceLicenseStatus.VALID )
                {
                    // The name must be set before finishStartup, which asserts it is non-empty.
                    setUserDisplayName( this.activationManager.getUsernameOrEmpty() );

                    assert Diagnostics.check( this.userName != null );
                    assert Diagnostics.check( !( (String) this.userName.getValue() ).isEmpty() );
                    assert Diagnostics.check( this.activationManager.isLicensed() || this.activationManager.isSpliceLicense() );

                    // A stale activation state is refreshed before startup continues.
                    if( ( (LicenseState) this.activationManager.getActivationState().getValue() ).needsRefresh() )
                    {
                        this.activationManager.refreshActivation();
                    }

                    finishStartup();
                }
                else
                {
                    // The second argument, true, marks the external license as required because it
                    // is needed here but not VALID.
                    showActivationDialog( true, true );
                }
            }
        }


    /**
     * Current-format lookup, case-insensitive. ".Activation-11" and ".activation-11-copy" match,
     * while ".activation-110" does not. The order follows listFiles, which is unspecified. An
     * empty list comes back when the directory is missing or cannot be listed.
     */
    private Collection findActivationFiles()
        {
            File dir = getConfigDir();

            if( dir.exists() )
            {
                File[] children = dir.listFiles();
                if( children != null )
                {
                    List<File> list = new ArrayList<>( 3 );

                    String exactName = ".activation-" + 11;
                    // Adding the dash means names that merely continue the number, such as
                    // ".activation-110", do not match the prefix.
                    String prefixName = ( exactName + "-" ).toLowerCase();

                    for( File child : children )
                    {
                        String lower = child.getName().toLowerCase();
                        if( lower.equals( exactName ) || lower.startsWith( prefixName ) )
                        {
                            list.add( child );
                        }
                    }

                    return list;
                }
            }

            return Collections.EMPTY_LIST;
        }


    /**
     * Old-format lookup of exact, case-insensitive names from ".activation-10" down to
     * ".activation-6". The result is ordered newest format first, and it is empty when the
     * directory is missing or cannot be listed.
     */
    private Collection findOldActivationFiles()
        {
            File dir = getConfigDir();

            if( dir.exists() )
            {
                File[] children = dir.listFiles();
                if( children != null )
                {
                    List<File> list = new ArrayList<>( 3 );

                    // The outer loop over formats keeps the list ordered by format; within a
                    // format, the files keep their listing order.
                    for( int i = 10; i >= 6; i-- )
                    {
                        String expected = ".activation-" + i;
                        for( File child : children )
                        {
                            if( child.getName().toLowerCase().equals( expected ) )
                            {
                                list.add( child );
                            }
                        }
                    }

                    return list;
                }
            }

            return Collections.EMPTY_LIST;
        }


    private void showActivationError( boolean blocking, String key, Object[] args )
        {
            // After the error is acknowledged, the activation dialog opens with the caller's
            // blocking flag and without requiring the external license.
            Dialogs.showError(
                getMainWindow(),
                key,
                args,
                () -> showActivationDialog( blocking, false ) );
        }


    private void showActivationMessage( boolean blocking, String key, Object[] args )
        {
            // After the message, the activation dialog opens non-blocking with the external
            // license marked as required.
            Dialogs.showMessage(
                getMainWindow(),
                key,
                args,
                () -> showActivationDialog( false, true ),
                "" );
        }


    private void showActivationDialog( boolean blocking, boolean spliceLicenseRequired )
        {
            SpliceLicenseStatus status =
                (SpliceLicenseStatus) BaseApplication.getInstance().getSpliceLicenseStatus().getValue();
            // The external-license option is offered when the status is anything but MISSING, or
            // when a previous startup recorded a VALID status in the persistent flag.
            boolean spliceLicense = status != SpliceLicenseStatus.MISSING || PersistentFlag.LICENSED_VIA_SPLICE.isSet();

            LicenseActivationPanel panel = LicenseActivationPanel.create( blocking, spliceLicense, spliceLicenseRequired );
            panel.setTarget( (Target) null );
            panel.setResultHandler( result -> lambda$made$51( (ActivationResult) result ) );
        }


    protected void initDemoUser()
        {
            // The demo id is kept in the config directory so the same id is reused on later
            // launches.
            File file = new File( getConfigDir(), ".demoId" );

            String demoId = null;

            if( file.exists() )
            {
                try
                {
                    // If reading fails, demoId stays null and the display name ends in "(null)".
                    demoId = FileReading.readString( file, StandardCharsets.UTF_8, TextOptions.DEFAULT );
                }
                catch( IOException ex )
                {
                    Diagnostics.LOG.error( ex );
                }
            }
            else
            {
                // A new random id is used for this run even if writing it fails. In that case the
                // next launch sees no file and creates a different id.
                demoId = UUID.randomUUID().toString();
                try
                {
                    FileUtils.writeString( demoId, file, StandardCharsets.UTF_8, TextOptions.DEFAULT );
                }
                catch( IOException ex )
                {
                    Diagnostics.LOG.error( ex );
                }
            }

            // The system user name is sanitized first, and the whole string is then sanitized
            // again by setUserDisplayName.
            setUserDisplayName( LicenseManager.sanitizeUsername( System.getProperty( "user.name" ) ) + " demo user (" + demoId + ")" );
        }


    @Override
    public LayerEvents getLayerEvents()
        {
            // Delegates to the bootstrap's shared LayerEvents instance.
            return ProgramBootstrap.getLayerEvents();
        }


    protected void finishStartup()
        {
            assert Diagnostics.check( getUserName() != null );
            assert Diagnostics.check( !getUserName().isEmpty() );

            // Only the first call proceeds; later calls, for example after a repeated activation,
            // return at once.
            if( this.started )
            {
                return;
            }

            this.telemetry.setProductTitle( this.licenseState.getProductTitle() );
            this.activationManager.refreshLicenses();

            // Set before the resources and services are started, so if a later step throws, a
            // second call will not retry them.
            this.started = true;

            SpliceLicenseStatus status =
                (SpliceLicenseStatus) BaseApplication.getInstance().getSpliceLicenseStatus().getValue();
            boolean valid = status == SpliceLicenseStatus.VALID;
            // The current status is persisted so that a later showActivationDialog can offer the
            // external license even when the status reads MISSING.
            PersistentFlag.LICENSED_VIA_SPLICE.set( valid );

            // One dashboard file system is shared by the "dash" and "pack-resources"
            // registrations.
            VirtualFileSystem dashLocation = resolveDashLocation();

            ResourceRegistry registry = ResourceRegistry.getInstance();
            registry.register( "dash", buildDashboardPages( dashLocation ) );
            registry.register( "pack-resources", buildPackagesPage( dashLocation ) );
            registry.register( "doc", createDocHandler() );

            // Created before the built-in devices are cached and the server is started;
            // updateDashboardState reads it.
            this.audioDeviceManager = createAudioDeviceManager();

            cacheBuiltInDevices();
            startServer();
            initLibraryBrowser();
            initDisplayController();
            initMixerController();
            initLibrary();
        }


    // Lookup order: most specific version folder first, then the plain root
    private VirtualFileSystem buildDashboardPages( VirtualFileSystem root )
        {
            // Starts from dashVersion, and a valid dash-version string in the app config replaces
            // it.
            Version version = this.dashVersion;
            try
            {
                String configured = this.appConfig.getString( "dash-version", null );
                if( configured != null )
                {
                    version = Version.parse( configured );
                }
            }
            catch( NotAStringValueException | VersionFormatException ex )
            {
                Diagnostics.LOG.warn( "Could not parse custom dashboard version name", ex );
            }

            if( version == null )
            {
                // Fallback used when neither the field nor the config gave a version.
                version = new Version( 4, 4 );
            }

            // All candidate folders are resolved from one caching wrapper, so they share its
            // cache.
            VirtualFileSystem dashRoot = CachingFileSystem.wrap( root );
            List<VirtualFileSystem> list = new ArrayList<>( 3 );

            // Worked example: an alpha version with major 5, minor 1 and patch 2 gives the layers
            // "5.1.2-alpha", "5.1.2", "5.1.x", "5.x" and then the root. A release version skips
            // the first of these.
            if( version.getKind() == ReleaseKind.ALPHA )
            {
                list.add( dashRoot.resolve(
                    FilePath.of(
                        version.getMajor() + "." +
                        version.getMinor() + "." +
                        version.getPatch() + "-alpha" ) ) );
            }
            else if( version.getKind() == ReleaseKind.BETA )
            {
                list.add( dashRoot.resolve(
                    FilePath.of(
                        version.getMajor() + "." +
                        version.getMinor() + "." +
                        version.getPatch() + "-beta" ) ) );
            }

            list.add( dashRoot.resolve(
                FilePath.of(
                    version.getMajor() + "." +
                    version.getMinor() + "." +
                    version.getPatch() ) ) );

            list.add( dashRoot.resolve(
                FilePath.of(
                    version.getMajor() + "." +
                    version.getMinor() + ".x" ) ) );

            list.add( dashRoot.resolve(
                FilePath.of( version.getMajor() + ".x" ) ) );

            list.add( dashRoot );

            return LayeredFileSystem.of( list );
        }


    private VirtualFileSystem buildPackagesPage( VirtualFileSystem root )
        {
            // The packages page lives under the "packages" folder of the dashboard location.
            VirtualFileSystem packagesRoot = root.resolve( FilePath.of( "packages" ) );
            // The local handler at the packages root must mount, and a failure there is treated as
            // fatal by the check.
            boolean branchAdded = packagesRoot.mount( FilePath.ROOT,
                new PackagesRequestHandler( this ) );
            assert Diagnostics.check( branchAdded );

            // Requests under repository/2.0 are forwarded to the package server with a version
            // header. A failed mount is only reported as non-fatal.
            boolean pointAdded = packagesRoot.mount(
                FilePath.of( "repository/2.0" ),
                new RemoteRequestHandler(
                    RemoteHosts.PACKAGE_SERVER,
                    new BasicHeader( "DRAROVAN_STUDIO_VERSION", "5.0.7" ) ) );

            assert Diagnostics.checkNonFatal( pointAdded );
            return packagesRoot;
        }


    private VirtualFileSystem resolveDashLocation()
        {
            // The location comes from the dash-location config entry, with the built-in default
            // used when the entry is missing or not a string.
            VirtualFileSystem fileSystem;
            RemoteLocation remoteLocation = null;
            String location = "https://dashboard.example";

            try
            {
                location = this.appConfig.getString( "dash-location", "https://dashboard.example" );
            }
            catch( NotAStringValueException ex )
            {
                Diagnostics.LOG.warn( "dash-location in config file not valid", ex );
            }

            // Any override is logged so it can be seen in diagnostics.
            if( !"https://dashboard.example".equals( location ) )
            {
                Diagnostics.LOG.warn( "Using overridden dashboard location: " + location );
            }

            try
            {
                remoteLocation = RemoteLocation.parse( location );
            }
            catch( InvalidLocationException ex )
            {
                // If the default location itself cannot be parsed, startup cannot go on, so an
                // IllegalStateException is thrown.
                if( "https://dashboard.example".equals( location ) )
                {
                    Diagnostics.LOG.warn( ex );
                    throw new IllegalStateException( "Unable to resolve default dash location https://dashboard.example" );
                }

                // A custom location that fails to parse falls back to the default instead of
                // stopping startup.
                Diagnostics.LOG.warn( "Could not resolve custom dash location", ex );

                try
                {
                    remoteLocation = RemoteLocation.parse( "https://dashboard.example" );
                }
                catch( InvalidLocationException ex2 )
                {
                    Diagnostics.LOG.warn( ex );
                    throw new IllegalStateException( "Unable to resolve default dash location https://dashboard.example" );
                }
            }

            assert Diagnostics.check( remoteLocation != null );

            fileSystem = remoteLocation.getFileSystem();
            // The dashboard handler is mounted at the root of the remote file system.
            boolean mounted = fileSystem.mount( FilePath.ROOT,
                new DashboardRequestHandler( this ) );

            // Mounting must succeed when the default location is used; for a custom location the
            // result is not checked.
            assert Diagnostics.check( !"https://dashboard.example".equals( location ) || mounted );

            return fileSystem;
        }


    @Override
    public boolean isInteractive()
        {
            // Always true here, so the interactive-only branches in this class always run and the
            // dashboard opened flag starts false.
            return true;
        }


    public void runStartupTasks()
        {
            // A debug system property forces a simulated crash before any other startup task.
            if( System.getProperty( "simulate-application-crash" ) != null )
            {
                CrashSimulator.crash();
            }

            if( isInteractive() )
            {
                // Order matters: the crash report and notices come before the pending documents,
                // and the test runner needs a focused window to exist.
                reportCrash();

                showStartupNotices();

                openPendingDocuments();

                if( System.getProperty( "open-test-runner" ) != null )
                {
                    AppWindow window = getFocusedWindow();
                    assert Diagnostics.check( window != null );
                    window.openTestRunner();
                }
            }

            onStartupComplete();
        }


    private void onStartupComplete()
        {
        }


    protected void openPendingDocuments()
        {
            // Nothing to do if the list was already consumed, is empty, or the restore flag says
            // to skip it.
            if( this.pendingDocuments == null ||
                this.pendingDocuments.isEmpty() ||
                this.skipPendingDocuments.getBoolValue() )
            {
                return;
            }

            assert Diagnostics.check( !this.openingDocuments );
            this.openingDocuments = true;

            OpenDocumentsTask task = OpenDocumentsTask.create( this.pendingDocuments );
            // Clearing the list before running the task makes this method a one-time operation.
            this.pendingDocuments = null;
            task.run( getMainWindow() );
        }


    @Override
    public void offerRecentFiles( List files, List directoriesToDelete )
        {
            // Tells the restore task whether there is anything to offer; the directories are
            // passed on whether or not there are files.
            boolean hasFiles = !files.isEmpty();

            new RestoreDocumentsTask( this, this, hasFiles, files, directoriesToDelete )
                .start();
        }


    private void openRecentFiles( List files, List directoriesToDelete )
        {
            // The audio settings are pushed for the duration of the reads and popped at the end.
            AudioTimingSettings.push( getAudioSettings() );

            for( Object o : files )
            {
                File file = (File) o;

                ProjectFileReader reader = new ProjectFileReader( file );

                try
                {
                    // Each project is read here, and opening it is queued through asyncExec, so
                    // one unreadable file is logged and skipped without stopping the rest.
                    Project project = (Project) reader.read();

                    asyncExec(
                        () -> openProject(
                            project,
                            FloatDocumentViewSettings.createDefault(),
                            this,
                            getDocuments().getDefaultTarget(),
                            false,
                            EnumSet.of( OpenOption.SELECT, OpenOption.ACTIVATE_ENGINE ),
                            null ) );
                }
                catch( ProjectReadException ex )
                {
                    Diagnostics.LOG.error( ex );
                }
            }

            // Deleting the directories comes after every project has been read.
            for( Object o : directoriesToDelete )
            {
                File file = (File) o;
                try
                {
                    FileUtils.deleteDirectory( file );
                }
                catch( CouldNotDeleteDirectoryException ex )
                {
                    // a directory that cannot be deleted is left in place
                }
            }

            AudioTimingSettings.pop();
            // Cleared here so that the assertion in openPendingDocuments holds on a later call.
            this.openingDocuments = false;
        }


    private void cacheBuiltInDevices()
        {
            assert Diagnostics.check( isEventDispatchThread() );

            // Popped in the finally block, so the settings are restored even when caching a device
            // throws.
            AudioTimingSettings.push( getAudioSettings() );

            try
            {
                // The four core container devices are cached in this order; the first failure
                // stops the rest and fails startup.
                cacheBuiltInDevice( CoreDeviceRegistry.CHAIN_DEVICE_ID );
                cacheBuiltInDevice( CoreDeviceRegistry.LAYER_DEVICE_ID );
                cacheBuiltInDevice( CoreDeviceRegistry.SELECTOR_DEVICE_ID );
                cacheBuiltInDevice( CoreDeviceRegistry.CONTAINER_DEVICE_ID );
            }
            finally
            {
                AudioTimingSettings.pop();
            }
        }


    private void cacheBuiltInDevice( UUID uuid )
        {
            try
            {
                // Any failure, including a lookup failure, is wrapped with the device id so that
                // the failing device is named in the error.
                File file = CoreDeviceRegistry.getDeviceFile( uuid, this.contentRoot );
                getFileCache().add(
                    new FileHandle( file ) );
            }
            catch( Exception ex )
            {
                throw new IllegalStateException( "Could not cache built-in device file " + uuid, ex );
            }
        }


    protected File getPrefsFile()
        {
            // For example, an application id "app" gives "prefs/app.prefs" under the config
            // directory.
            return new File( getPrefsDirectory(), getApplicationId() + ".prefs" );
        }


    protected File getPrefsDirectory()
        {
            return new File( getConfigDir(), "prefs" );
        }


    protected File getPreferencesFile()
        {
            // A separate "preferences" file directly in the config directory, apart from the prefs
            // folder above.
            return new File( getConfigDir(), "preferences" );
        }


    @Override
    public String getUserName()
        {
            // With assertions disabled, this returns the empty string if no name has been set yet.
            assert Diagnostics.check( this.userName != null );
            assert Diagnostics.check( !( (String) this.userName.getValue() ).isEmpty() );

            return (String) this.userName.getValue();
        }


    @Override
    public String getDragHint()
        {
            // The hint key follows the stretch-on-drag setting, which is read on every call.
            return localize(
                getSettings().getBehaviorSettings().isStretchOnDrag() ?
                "audio_import.stretch_to_project_tempo.on_drag" :
                "audio_import.play_at_original_speed.on_drag"
            );
        }


    @Override
    public StringValue getUserNameHolder()
        {
            return this.userName;
        }


    @Override
    public Preferences getSettings()
        {
            // Preferences must be assigned before any settings getter is used; the stretch and
            // playhead getters below depend on this too.
            assert Diagnostics.check( this.preferences != null );
            return this.preferences;
        }


    @Override
    public boolean isStretchEnabled()
        {
            return getSettings().getBehaviorSettings().isStretchEnabled();
        }


    @Override
    public PlayheadFollower getPlayheadFollower()
        {
            return getSettings().getBehaviorSettings().getPlayheadFollower();
        }


    @Override
    public void showDashboard( AppWindow window )
        {
            // Open popups are closed first, and the dashboard is then opened as a user request.
            PopupManager.closeAll();
            openDashboard( true );
        }


    @Override
    public void openDashboardHome()
        {
            // Each page jump only happens after the user has opened the dashboard at least once;
            // otherwise it does nothing.
            if( this.hasOpenedDashboard.isSet() )
            {
                showDashboard( (AppWindow) null );
                DashboardPages.showHome();
            }
        }


    @Override
    public void openDashboardPackages()
        {
            if( this.hasOpenedDashboard.isSet() )
            {
                showDashboard( (AppWindow) null );
                DashboardPages.showPackages();
            }
        }


    @Override
    public void openDashboardAccount()
        {
            if( this.hasOpenedDashboard.isSet() )
            {
                showDashboard( (AppWindow) null );
                DashboardPages.showAccount();
            }
        }


    @Override
    public boolean closeDashboardIfOpen()
        {
            // Returns true, meaning closing is allowed, when an account is signed in or the
            // application is not interactive. It returns false and leaves the dashboard alone
            // otherwise.
            if( ( this.accountSession != null && this.accountSession.getAccount() != null ) || !isInteractive() )
            {
                // Hiding only happens when the dashboard is showing, so repeated calls are
                // harmless.
                if( this.dashboardVisible.getBoolValue() )
                {
                    hideDashboard();
                    this.dashboardVisible.setBoolValueRaw( false );
                }

                return true;
            }

            return false;
        }


    @Override
    public void openDashboard( boolean userRequested )
        {
            // Since isInteractive is true here, the dashboard opens for both user and automatic
            // requests.
            if( userRequested || isInteractive() )
            {
                // Skipped while quitting or when the dashboard is already visible, so the window
                // is shown only once.
                if( !isQuitting() && !this.dashboardVisible.getBoolValue() )
                {
                    showDashboardWindow();

                    // Only a user request records the first open; automatic opens leave the flag
                    // unset.
                    if( !this.hasOpenedDashboard.getBoolValue() && userRequested )
                    {
                        markDashboardOpened();
                    }

                    this.dashboardVisible.setBoolValueRaw( true );
                }
            }
        }


    private void markDashboardOpened()
        {
            // The in-memory flag is set first, so it holds for this run even if the marker file
            // cannot be written.
            this.hasOpenedDashboard.setBoolValue( true );

            File markerFile = getOpenedDashboardMarker();
            // The parent folder is created so the marker can be written on a first run.
            // createNewFile only returns false when the file already exists, which is not an
            // error.
            markerFile.getParentFile().mkdirs();

            try
            {
                markerFile.createNewFile();
            }
            catch( IOException ex )
            {
                Diagnostics.LOG.warn(
                    "Could not create file to indicate user has opened the dashboard",
                    ex );
            }

            // With the flag now set, the crash gate may open.
            updateDashboardState();
        }


    private File getOpenedDashboardMarker()
        {
            // Marker file in the config directory that records the first dashboard open.
            return new File( getConfigDir(), "has-opened-dashboard" );
        }


    @Override
    public ObservableBoolean getDashboardVisible()
        {
            return this.dashboardVisible;
        }


    @Override
    public BoolValue getDashboardOpenedFlag()
        {
            return this.hasOpenedDashboard;
        }


    @Override
    public File getEngineFile( Project project )
        {
            // The project argument does not affect the result; the locator's single engine file is
            // returned.
            return getEngineLocator()
                .getEngineFile();
        }


    public EngineLocator getEngineLocator()
        {
            return EngineLocator.getInstance();
        }


    public File getDataDirectory()
        {
            return getConfigDir();
        }


    private void updateDashboardState()
        {
            // Opens the crash gate only when audio is not configured, the user has opened the
            // dashboard and the gate is still closed. It reads audioDeviceManager, which
            // finishStartup assigns.
            if( getEngineLocator() != null)
            {
                if( !this.audioDeviceManager.isConfigured() )
                {
                    if( !this.crashGate.isOpen() && this.hasOpenedDashboard.getBoolValue() )
                    {
                        this.crashGate.open();
                    }
                }
            }
        }


    void disposeDeviceViews()
        {
            // The device tree must be set; every DeviceView found in it is disposed.
            assert Diagnostics.check( this.deviceTree != null );

            for( Object o : this.deviceTree.findAll( DeviceView.class ) )
            {
                ( (DeviceView) o ).dispose();
            }
        }


    protected File findEngineCrashReport()
        {
            // Without an engine file, there is nothing to look for and null is returned.
            File file = getEngineLocator().getEngineFile();
            if( file != null )
            {
                // Linux and Windows use fixed file names in the data directory, and only macOS
                // searches for a report.
                if( PlatformUtil.isLinux() )
                {
                    return new File( getDataDirectory(), "DRAROVAN_ENGINE_CRASH.txt" );
                }
                if( PlatformUtil.isMac() )
                {
                    Diagnostics.LOG.warn( "Looking for engine crash report file ..." );

                    int i = 100;
                    long currentTimeMillis = System.currentTimeMillis();
                    // The search window accepts reports modified after 5 s before the start, and
                    // polling continues until 20 s after the start.
                    long l = currentTimeMillis - 5000L;
                    long l2 = currentTimeMillis + 20000L;

                    // Poll the system crash report folder for a report newer than the engine start window
                    while( currentTimeMillis < l2 )
                    {
                        File[] files = new File( System.getProperty( "user.home" ), "Library/Logs/DiagnosticReports/" ).listFiles(
                            ( dir, name ) ->
                            {
                                // A report counts only if its name starts with the engine file's
                                // name and it was modified inside the window.
                                if( name.startsWith( file.getName() ) )
                                {
                                    return new File( dir, name ).lastModified() > l;
                                }
                                return false;
                            } );
                        if( files != null && files.length > 0 )
                        {
                            // Newest first, so the most recent matching report is returned.
                            Arrays.sort( files, Comparator.comparingLong( File::lastModified ).reversed() );
                            try
                            {
                                return files[ 0 ].getCanonicalFile();
                            }
                            catch( IOException ex )
                            {
                                // If the canonical path cannot be resolved, polling continues
                                // rather than returning.
                                Diagnostics.LOG.error( ex );
                            }
                        }
                        try
                        {
                            // Polls every 100 ms, so there are roughly 200 attempts before giving
                            // up with null.
                            Thread.sleep( 100L );
                        }
                        catch( InterruptedException ex2 )
                        {
                            // An interrupt is logged and polling continues until the deadline.
                            Diagnostics.LOG.error( ex2 );
                        }

                        currentTimeMillis = System.currentTimeMillis();
                    }

                    return null;
                }

                // Any platform other than Linux or macOS is expected to be Windows.
                assert Diagnostics.check( PlatformUtil.isWindows() );

                return new File( getDataDirectory(), "DRAROVAN_ENGINE.mdmp" );
            }
            return null;
        }


    protected File getEngineInfoFile()
        {
            return new File( getDataDirectory(), "DRAROVAN_ENGINE.info" );
        }


    @Override
    public File getEngineLogFile()
        {
            return new File( DrarovanStudioMain.getLogDirectory(), "engine.log" );
        }


    @Override
    public void onEngineStopped()
        {
            // The controller may not exist yet; the crash gate is closed either way.
            if( this.engineController != null )
            {
                this.engineController.onEngineStopped();
            }

            this.crashGate.close();
        }


    @Override
    public void onEngineRestart()
        {
            AudioDeviceManager manager = getAudioDeviceManager();
            // Needs the audio device manager that finishStartup creates.
            assert Diagnostics.check( manager != null );
            manager.restartAudio();
        }


    @Override
    public ObservableBoolean getCrashGateState()
        {
            return this.crashGate.getOpenState();
        }


}
