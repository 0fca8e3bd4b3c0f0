/*
 * Serves as the application-wide context that other parts of the program call for services, mostly
 * by forwarding to inherited getters, factories, preferences or singleton handlers. Document
 * requests use shared state: requestDocument registers a PendingRequest keyed by the request's
 * UUID in pendingRequests, and completeRequest, reached through onRequestFinished on the event
 * dispatch thread, later fails, re-confirms or completes that callback. Engine messages go through
 * the current engine connection, and failures are reported to the caller's callback rather than
 * thrown. Licensing, metadata and debug queries combine the license state with preference values.
 * The monitoring and metering toggles are applied to engine options on request.
 */
package com.drarovan.flt.app;
import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.flt.device.AdminDevice;
import com.drarovan.flt.device.DeviceDescriptor;
import com.drarovan.flt.device.NetworkDevice;
import com.drarovan.flt.device.OwnedDevice;
import com.drarovan.flt.device.PluginFormat;
import com.drarovan.flt.document.core.master.device.Device;
import unnamed.PluginSlot;
import com.drarovan.flt.document.core.master.device.SampleDevice;
import com.drarovan.flt.library.metadata.reader.MetadataReaders;
import com.drarovan.flt.packaging.core.FreePackages;
import com.drarovan.flt.packaging.core.PackageEntry;
import com.drarovan.flt.packaging.core.PackageReference;
import com.drarovan.flt.packaging.manager.PackageManager;
import com.drarovan.controlsurface.prefs.AudioDeviceManager;
import com.drarovan.controlsurface.prefs.MidiPreferenceState;
import com.drarovan.controlsurface.prefs.Preferences;
import com.drarovan.controlsurface.prefs.RequestStatus;
import com.drarovan.graphics.cairo.CairoBitmap;
import com.drarovan.graphics.cairo.freetype.CairoFreeTypeFontSystem;
import com.drarovan.nitro.EngineOptions;
import com.drarovan.ramona.core.AbstractObservableValue;
import com.drarovan.ramona.core.HierarchyNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import unnamed.Action;
import unnamed.ActionHandler;
import unnamed.ActionParameter;
import unnamed.ApplicationContext;
import unnamed.ArrangerWindow;
import unnamed.AudioGraph;
import unnamed.AutomationTypeRef;
import unnamed.Binding;
import unnamed.BindingSelection;
import unnamed.BitmapGenerator;
import unnamed.ClipInfo;
import unnamed.ConfigDirectory;
import unnamed.ContentFormat;
import unnamed.ContentImporter;
import unnamed.ContentInserter;
import unnamed.ContentOpener;
import unnamed.ContentPreviewer;
import unnamed.CurveResource;
import unnamed.DeviceHandle;
import unnamed.Diagnostics;
import unnamed.DisplayController;
import unnamed.DisplayReadyEvent;
import unnamed.DocumentRequest;
import unnamed.DocumentRequestDispatcher;
import unnamed.DocumentResponse;
import unnamed.Editor;
import unnamed.EditorMode;
import unnamed.EngineConnection;
import unnamed.EngineController;
import unnamed.EngineInstance;
import unnamed.Envelope;
import unnamed.EventArgs;
import unnamed.EventSet;
import unnamed.FileAction;
import unnamed.FileHandle;
import unnamed.FileImporter;
import unnamed.FilePath;
import unnamed.HostApplication;
import unnamed.IconSize;
import unnamed.IndexedCollection;
import unnamed.Item;
import unnamed.ItemSelection;
import unnamed.LaneDefaults;
import unnamed.LicenseManager;
import unnamed.LicenseState;
import unnamed.MarkerInfo;
import unnamed.MessagePayload;
import unnamed.MidiEvent;
import unnamed.ModulatorLike;
import unnamed.ModuleView;
import unnamed.NoteInfo;
import unnamed.Notifier;
import unnamed.ParamKey;
import unnamed.ParentSurface;
import unnamed.PathConnector;
import unnamed.PixelColor;
import unnamed.PluginWindow;
import unnamed.PreferenceGroup;
import unnamed.Project;
import unnamed.SampleLoaderDevice;
import unnamed.SelectionModel;
import unnamed.ServiceProvider;
import unnamed.StartupChoice;
import unnamed.StringValue;
import unnamed.Target;
import unnamed.Telemetry;
import unnamed.TelemetryNoticeDialog;
import unnamed.TrackChain;
import unnamed.TrackRef;
import unnamed.TrackSettings;
import unnamed.ValueBinding;
import unnamed.Version;
import unnamed.View;
import unnamed.WindowManager;

public class MainApplication extends ApplicationBase implements ApplicationContext,
        com.drarovan.flt.app.testing.TestableApplication, HostApplication, ServiceProvider {

    /**
     * Helper constructed with this application and a false flag.
     */
    private final DashboardToggle stateHelper = new DashboardToggle(this, false);

    /**
     * Raw list created once and never replaced; subclasses can reach it because it is protected.
     */
    protected final List listeners = new ArrayList<>();
    private Preferences preferences;
    private EngineController engineController;
    private AudioGraph audioGraph;
    private LicenseManager activationManager;
    private Telemetry dashboardLoader;
    private PackageManager packageManager;
    private DisplayController displayController;
    /**
     * Created lazily by requestDocument and keyed by request UUID; it stays null until the first
     * request, so completeRequest must check for null.
     */
    private Map pendingRequests;
    private TimerTask autoSaveTask;
    private boolean closing;
    private Version dashVersion;
    private boolean debugMode;
    private ConfigDirectory configDir;
    /**
     * A count of one means a single countDown releases every thread waiting on the latch.
     */
    protected final CountDownLatch readyLatch = new CountDownLatch(1);

    private boolean dawProjectEnabled;
    private boolean aafEnabled;

    /**
     * Read by applyEngineOptions, which sets the engine monitoring flag only while this toggle is
     * enabled.
     */
    private final ToggleSetting monitoringEnabled = new ToggleSetting(this, false);
    /**
     * Read by applyEngineOptions, which sets the engine metering flag only while this toggle is
     * enabled.
     */
    private final ToggleSetting meteringEnabled = new ToggleSetting(this, false);

    /**
     * Starts true and is reported as-is by isEnabled.
     */
    private boolean enabled = true;

    /**
     * The handle comes from the sample device's handle reference, not from the device argument.
     */
    private void releaseDeviceHandle(Device device, SampleDevice sampleDevice) {
        DeviceHandle deviceHandle = (DeviceHandle) sampleDevice.getHandleReference().get();
        // The assertions report a missing or already released handle while debugging; the runtime
        // check below still guards the call when assertions are off.
        assert Diagnostics.check(deviceHandle != null);
        assert Diagnostics.check(!deviceHandle.isReleased());
        // Releasing only a present, unreleased handle makes a repeated call for the same device do
        // nothing.
        if (deviceHandle != null && !deviceHandle.isReleased()) {
            deviceHandle.release();
        }
    }

    @Override
    public ItemSelection createSelection(List targets) {
        return new BindingSelection(targets, (Binding) targets.get(0));
    }

    @Override
    public boolean isSessionActive() {
        return getSession().isActive();
    }

    @Override
    public boolean isMetadataScanEnabled() {
        return MetadataReaders.isAvailable() && getPreferences().getLibraryPreferences().isMetadataScanEnabled();
    }

    @Override
    public boolean shouldReadMetadata(PluginFormat format, String location, String name) {
        return MetadataReaders.isAvailable()
                && getPreferences().getLibraryPreferences().shouldReadMetadata(format, location, name);
    }

    @Override
    public void openContent(ContentFormat format) {
        ContentOpener.getInstance().handle(format);
    }

    @Override
    public void importContent(ContentFormat format) {
        ContentImporter.getInstance().handle(format);
    }

    @Override
    public void insertContent(ContentFormat format) {
        ContentInserter.getInstance().handle(format);
    }

    @Override
    public void previewContent(ContentFormat format) {
        ContentPreviewer.getInstance().handle(format);
    }

    @Override
    public void requestDocument(DocumentRequest request, Envelope callback) {
        assert Diagnostics.check(isEventDispatchThread());

        final MidiPreferenceState state = getPreferences().getMidiPreferenceState();

        if (pendingRequests == null) {
            pendingRequests = new HashMap<>();
        }

        assert Diagnostics.check(!pendingRequests.containsKey(request.getId()));

        // Registered before the status lookup so that both branches below find the entry, whether
        // the request resolves immediately or goes out through the dispatcher.
        pendingRequests.put(request.getId(), new PendingRequest(callback));

        // The status is looked up in the MIDI preference state by request id, together with the
        // fixed arguments 0 and "".
        RequestStatus status = state.findStatus(
                request.getId(), 0, "");

        // An already resolved status opens its file at once instead of dispatching a new request.
        // The pending entry registered above is then removed and its callback completed.
        if (status != null && status.isResolved()) {
            openDocument(status.getFile(), null);
            ((PendingRequest) pendingRequests.remove(request.getId())).callback.complete();
        } else {
            // In this branch the entry stays in pendingRequests until onRequestFinished delivers a
            // response for the same id.
            DocumentRequestDispatcher.dispatch(request);
        }
    }

    @Override
    public void onRequestFinished(DocumentResponse request, Throwable throwable) {
        assert Diagnostics.check(isEventDispatchThread());

        completeRequest(request, throwable);
    }

    /**
     * Resolves the pending callback for a finished response. Ids that are not pending are ignored,
     * for example when the request already completed at once inside requestDocument.
     */
    private void completeRequest(DocumentResponse request, Throwable throwable) {
        assert Diagnostics.check(request.getStatus().isResolved());

        if (pendingRequests == null) {
            return;
        }

        UUID id = request.getRequest().getId();
        PendingRequest pendingRequest = (PendingRequest) pendingRequests.get(id);
        if (pendingRequest == null) {
            return;
        }

        // A failure is passed to the callback but the entry is not removed from pendingRequests
        // here.
        if (throwable != null) {
            if (throwable instanceof Exception) {
                pendingRequest.callback.fail((Exception) throwable);
            } else {
                // Non-Exception throwables such as Errors are wrapped, because the callback's fail
                // method takes an Exception.
                pendingRequest.callback.fail(new Exception(throwable));
            }
        } else {
            // The first successful answer is confirmed once more before the caller is notified
            if (pendingRequest.needsConfirmation) {
                // The flag is cleared first so the next successful answer for this id takes the
                // else branch and completes the callback.
                pendingRequest.needsConfirmation = false;
                final RequestStatus status = request.getStatus();
                assert Diagnostics.check(status.isResolved());
                // The status is marked unresolved again and watched by a listener, so the request
                // stays pending until that listener reports a new resolution.
                status.setResolved(false);
                status.addListener(
                        new StatusConfirmationListener(this, status));
            } else {
                // The entry is removed before complete is called, so a later response for the same
                // id finds no entry and is ignored.
                pendingRequests.remove(id);
                pendingRequest.callback.complete();
            }
        }
    }

    @Override
    public void sendEngineMessage(MessagePayload payload, MidiEvent request, Action callback) {
        // The field is read once into a local so the null check and the later use see the same
        // controller.
        EngineController engineController = this.engineController;
        if (engineController == null) {
            callback.failWithMessage("Service not started");
            return;
        }
        EngineInstance engine = engineController.getEngine();
        if (engine == null) {
            callback.failWithMessage("Engine not running");
            return;
        }
        EngineConnection conn = engine.getConnection();
        // The payload is converted to bytes before the call, so the connection receives raw bytes
        // along with the event's address, channel and type.
        byte[] value = payload.toBytes();
        try {
            conn.setSourceListener(request.getAddress(),
                    request.getChannel(), request.getType(), value, callback);
        } catch (IOException e) {
            callback.failWithError(e);
        }
    }

    @Override
    public FileHandle createFileHandle(final File file) {
        return new LocalFileHandle(file);
    }

    /**
     * Applies the monitoring and metering toggles to the given engine options.
     */
    @Override
    public EngineOptions applyEngineOptions(EngineOptions result) {
        if (monitoringEnabled.isEnabled()) {
            result.getFlags().setMonitoring(true);
        }
        if (meteringEnabled.isEnabled()) {
            result.getFlags().setMetering(true);
        }
        return result;
    }

    public void notifyViews() {
        // A null or empty collection returns early, before the cast of the item list to TrackRef
        // elements.
        IndexedCollection items = getOpenTracks();
        if (items == null || items.isEmpty())
            return;

        for (TrackRef host : (List<TrackRef>) items.getValue()) {
            host.getView().refresh();
        }
    }

    @Override
    public void onPluginMisbehaving(PluginSlot slot, String text) {
        // The warning is always logged; the dialog is shown only when debugMode is set.
        Diagnostics.log.warn("Plugin misbehaving " + slot.getName() + ": " + text);
        if (debugMode) {
            new MisbehavingProjectError(slot, text).show();
        }
    }

    @Override
    public WindowManager provideWindowManager() {
        return getWindowManager();
    }

    @Override
    public void generateBitmaps(File resourceCacheDir) {
        // The version string is taken from the globals of the main view's window application and
        // passed, together with the cache directory path, to the generator.
        StringValue version = (StringValue) getMainView().getWindow().getApplication().getGlobals().getVersion();
        BitmapGenerator.create(version, resourceCacheDir.getAbsolutePath()).generate(getActiveView());
    }

    @Override
    public List readIconPixels(final String id) throws IOException {
        final File file = getResourceLocator().findFile(FilePath.of(id + ".png"));
        if (file != null && file.exists()) {
            final CairoBitmap cb =
                    (CairoBitmap) CairoFreeTypeFontSystem.getInstance().loadImage(file);
            // Oversized images are cropped, not scaled: only the top-left region up to the
            // IconSize limits is read.
            final int width = Math.min(cb.getWidth(), IconSize.MAX_WIDTH);
            final int height = Math.min(cb.getHeight(), IconSize.MAX_HEIGHT);
            // The list holds width*height colors; the pixel at (x, y) is at index y*width+x. A
            // 40x20 bitmap with a width cap of 32 gives 32*20 = 640 entries, and the pixel (5, 2)
            // is at index 2*32+5 = 69.
            final List result = new ArrayList<>(width * height);
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    result.add(PixelColor.fromPixel(cb.getSurface().getPixel(x, y)));
                }
            }
            return result;
        }
        return null;
    }

    private void showTelemetryNotice() {
        // The presence of this marker file in the config folder records that the notice has been
        // shown.
        final File MARKER_FILE = new File(getConfigFolder(), "has-seen-telemetry-notification");
        // An existing marker means the notice was shown before, so the method returns without
        // showing the dialog.
        if (MARKER_FILE.isFile()) {
            return;
        } else {
            // Parent folders are created first so that createNewFile does not fail on a missing
            // directory.
            MARKER_FILE.getParentFile().mkdirs();
            try {
                MARKER_FILE.createNewFile();
            } catch (IOException ioex) {
                // A failed marker write is only logged; the dialog is still shown, and it will be
                // shown again on a later call because no marker exists.
                Diagnostics.log.error("Could not create file to indicate user has seen the telemetry first time notification", ioex);
            }
        }
        new TelemetryNoticeDialog().show();
    }

    @Override
    public void requestDeviceRefresh(Envelope completionHandler) {
        // The handler is queued on the audio device manager rather than run here.
        getAudioDeviceManager().enqueueCallback(completionHandler);
    }

    @Override
    public void requestDeviceList(int connType, Envelope deviceIdListener) {
        // The listener is registered for one connection type, which is passed through unchanged.
        getAudioDeviceManager().registerListener(connType, deviceIdListener);
    }

    @Override
    public boolean isDeviceLicensed(DeviceDescriptor device) {
        if (isLicenseCheckDisabled()) {
            return true;
        }

        LicenseState state = getLicenseState();

        // The checks run in this order and the first matching device type decides. A device
        // matching none of the three types is allowed.
        if (device instanceof OwnedDevice owned) {
            return state.hasOwnerAccess(owned.getOwnerId());
        }
        if (device instanceof NetworkDevice network) {
            return state.hasNetworkAccess(network.getNetworkId());
        }
        if (device instanceof AdminDevice admin) {
            return state.hasAdminAccess(admin.getAdminId());
        }

        return true;
    }

    @Override
    public boolean isPackageLicensed(PackageReference open) {
        // Free packages are allowed without consulting the license state; all others need a
        // license for their content id and owner id.
        if (FreePackages.isFree(open)) {
            return true;
        }
        return getLicenseState().isContentLicensed(open.getContentId(), open.getOwnerId());
    }

    @Override
    public boolean isAllocationDebugEnabled() {
        return getPreferences().getDebugPreferences().isAllocationDebugEnabled();
    }

    @Override
    public void selectInProject(Project target, ModelObject selection) {
        // The assertions document the preconditions; the runtime checks below still return quietly
        // on null arguments when assertions are disabled.
        assert Diagnostics.check(isEventDispatchThread());
        assert Diagnostics.check(target != null);
        assert Diagnostics.check(selection != null);

        if (target == null || selection == null) {
            return;
        }

        Editor editor = getEditor();
        if (editor == null) {
            return;
        }

        ProjectDocument doc = findDocument(target);
        if (doc == null) {
            return;
        }
        // The project's document is shown first so that the editor's current views belong to the
        // target project before the selection is applied.
        editor.showDocument(doc);

        assert Diagnostics.check(editor.getCurrentDocument().getProject() == target);

        for (final View o : (List<View>) editor.getViews()) {
            ParentSurface s = o.getSurface();
            assert Diagnostics.check(s != null);
            assert Diagnostics.check(s.getProject() == target);
            assert Diagnostics.check(s.isAttached());

            // Only surfaces that exist and are attached receive the selection; others are skipped.
            if (s != null && s.isAttached()) {
                s.select(selection);
            }
        }
    }

    @Override
    public Target readContent(ContentFormat contentFormat) throws CannotConvertTypeException, InvalidClassIdentifierException,
            InvalidDocumentException, InvalidPropertyIdentifierException, InvalidUUIDException,
            InvalidCharInStringException, UnknownStringEncodingException, UnknownTypeIdentifierException,
            DocumentConversionException, IncorrectMaginNumberException, InvalidDocumentVersionException,
            InvalidFileHeaderException, InvalidMetaDataClassNameException, InvalidMetaDataValueException,
            MissingMetaDataValueException, UnknownSerializationFormatException, UnnamedMetaValueException,
            UnsupportedFileFormatVersionException, InvalidItemFoundInObjectListException, ScannerException,
            UnexpectedIdentifierException, UnexpectedTokenException,
            com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException,
            CannotReadAbstractObjectException, CouldNotReadRelationshipItemException,
            ExpectedStringToObjectMapForPerDisplayRelationshipException,
            InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException,
            NullValueNotAllowedException, StringTooLongException, StringTooShortException,
            UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException,
            UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException {
        return CurveResource.read(contentFormat);
    }

    @Override
    public int getSampleRate() {
        return getPreferences().getSampleRate();
    }

    @Override
    public void previewPackageFile(String fileName) {
        // Preview and commit share one path and differ only in the FileAction recorded.
        previewOrCommit(fileName, FileAction.Preview);
    }

    @Override
    public void commitPackageFile(String fileName) {
        previewOrCommit(fileName, FileAction.Commit);
    }

    @Override
    public boolean isPerformanceLoggingEnabled() {
        return getPreferences().getDebugPreferences().isPerformanceLoggingEnabled();
    }

    public void previewOrCommit(String fileName, FileAction action) {
        // The entry is looked up by file in the package manager's pack source; a file that is not
        // part of any known package is ignored.
        PackageEntry t = packageManager.getPackSource().findEntry(new File(fileName));
        if (t == null) {
            return;
        }

        Telemetry ts = getTelemetry();
        // Telemetry is optional: with no telemetry object the entry is found but nothing is
        // recorded.
        if (ts != null) {
            ts.recordFileAction(t.toString(), action);
        }
    }

    @Override
    public boolean isDawProjectEnabled() {
        return dawProjectEnabled;
    }

    @Override
    public boolean isAafEnabled() {
        return aafEnabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean isEditorFocused() {
        assert Diagnostics.check(isEventDispatchThread());

        // When a plugin window is active its plugin's focus decides; in every other case the
        // arranger's focus is reported.
        if (getActiveWindow() instanceof PluginWindow pluginWindow) {
            return pluginWindow.getPlugin().hasFocus();
        }
        return getArranger().hasFocus();
    }

    @Override
    public TrackChain createTrackChain(TrackSettings settings, PathConnector target, AutomationTypeRef trackSource) {
        return buildTrackChain(settings, target, trackSource);
    }

    @Override
    public ActionHandler createActionHandler(ActionParameter parameter) {
        return buildActionHandler(parameter);
    }

    @Override
    public Notifier provideNotifier() {
        return getNotifier();
    }

    @Override
    public EventSet provideEventSet() {
        return getEventSet();
    }

    @Override
    public ValueBinding bindValue(AbstractObservableValue value) {
        return createValueBinding(value);
    }

    @Override
    public ModulatorLike bindModulator(AbstractObservableValue value) {
        return createModulator(value);
    }

    @Override
    public FileImporter provideFileImporter(ParamKey modName) {
        return createFileImporter(modName);
    }

    @Override
    public LaneDefaults provideMasterKind() {
        return getMasterKind();
    }

    @Override
    public LaneDefaults provideGroupKind() {
        return getGroupKind();
    }

    @Override
    public LaneDefaults provideModulatorKind() {
        return getModulatorKind();
    }

    @Override
    public LaneDefaults provideAudioKind() {
        return getAudioKind();
    }

    @Override
    public LaneDefaults provideMidiKind() {
        return getMidiKind();
    }

    @Override
    public LaneDefaults provideFxPresetKind() {
        return getFxPresetKind();
    }

    @Override
    public LaneDefaults provideInstrumentKind() {
        return getInstrumentKind();
    }

    @Override
    public SelectionModel provideSelectionModel() {
        // A new empty selection is returned on every call rather than a shared one.
        return newEmptySelection();
    }

    @Override
    public ModuleView provideModuleView() {
        // The module view is supplied by the widget theme store.
        return getWidgetThemeStore();
    }

    @Override
    public PreferenceGroup provideOutputPreferences() {
        return getOutputPrefs();
    }

    @Override
    public PreferenceGroup provideActivePreferences() {
        return getActivePrefs();
    }

    @Override
    public Object provideEmptyDocument() {
        return createEmptyDocument();
    }

    @Override
    public Object provideClipPanel(ClipInfo info) {
        return createClipPanel(info);
    }

    @Override
    public Object provideNotePanel(NoteInfo info) {
        return createNotePanel(info);
    }

    @Override
    public Object provideMarkerPanel(MarkerInfo info) {
        return createMarkerPanel(info);
    }

    @Override
    public Object provideSamplerPanel(SampleLoaderDevice info) {
        return createSamplerPanel(info);
    }

    @Override
    public Object provideDevicePanel(Device info) {
        return createDevicePanel(info);
    }

    @Override
    public Object provideSettings() {
        return getSettingsInstance();
    }

    @Override
    public Item provideItem(int config) {
        return getItem(config);
    }

    /**
     * Returns the first StringValue property found, trying displayed_title, display_title, title
     * and name in that order. A model with both a title and a name string returns title; a
     * non-ModelObject, or a model with none of these as a StringValue, gives null.
     */
    private static StringValue findDisplayTitle(HierarchyNode source) {
        if (source instanceof ModelObject) {
            ModelObject model = (ModelObject) source;
            AbstractObservableValue vo = model.getProperty("displayed_title");
            if (vo instanceof StringValue) {
                return (StringValue) vo;
            }
            vo = model.getProperty("display_title");
            if (vo instanceof StringValue) {
                return (StringValue) vo;
            }
            vo = model.getProperty("title");
            if (vo instanceof StringValue) {
                return (StringValue) vo;
            }
            vo = model.getProperty("name");
            if (vo instanceof StringValue) {
                return (StringValue) vo;
            }
        }
        return null;
    }

    private void handleStartupChoice(StartupChoice choice) {
        // Button index 1 ends the process at once, before any user name is read or startup is
        // finished.
        if (choice.getButton() == 1) {
            System.exit(0);
        }

        String name = activationManager.getUserName();
        // With no stored user name a demo user is set up; in either case finishStartup runs
        // afterwards.
        if (name == null) {
            initDemoUser();
        } else {
            setUserDisplayName(name);
        }
        finishStartup();
    }

    private void applyStoredUserName(StartupChoice choice) {
        // Unlike handleStartupChoice, this neither exits nor finishes startup; it only applies a
        // stored name when one exists.
        String name = activationManager.getUserName();
        if (name != null) {
            setUserDisplayName(name);
        }
    }

    private void onTelemetryToggled(EventArgs e) {
        // The event value must be a Boolean; it is unboxed and passed on as the telemetry
        // anonymity setting.
        dashboardLoader.setAnonymous(((Boolean) e.getValue()).booleanValue());
    }

    private void onTrackEditorSwitch(EventArgs args) {
        // Whether the arranger is active is captured now, before the asynchronous step, because
        // the active window may have changed by the time the runnable executes.
        final boolean setActiveWindow = getActiveWindow() instanceof ArrangerWindow;
        asyncExec(() -> switchTrackEditor((EditorMode) args.getValue(), setActiveWindow));
    }

    private void onDisplayReady(DisplayReadyEvent evt) {
        // Display readiness is the event that triggers the final startup step.
        completeStartup();
    }
}
