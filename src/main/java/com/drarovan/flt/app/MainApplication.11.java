/*
 * Serves as the desktop host application: it answers preference queries from the current settings,
 * turns dropped or pasted files into clip, device, modulator and module items by reading their
 * headers or metadata, and shows popups and crash reports. Hide/show and deactivate/activate
 * events feed one nesting counter. The background service and every open document view are paused
 * when that counter first rises and resumed when it falls back to zero. Engine crashes are
 * collected into a report folder and handed to a dialog on the event dispatch thread.
 */
package com.drarovan.flt.app;

import com.drarovan.base.io.FileHandle;
import com.drarovan.base.json.parser.JsonObject;
import com.drarovan.base.platform.Platform;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.base.serial.file.MetaDataValueException;
import com.drarovan.flt.app.testing.TestableApplication;
import com.drarovan.flt.device.BuiltinDeviceId;
import com.drarovan.flt.device.ClapDeviceId;
import com.drarovan.flt.device.DeviceTrack;
import com.drarovan.flt.device.Vst2DeviceId;
import com.drarovan.flt.device.Vst3DeviceId;
import com.drarovan.flt.document.core.iface.clipboard.clip.DeviceClip;
import com.drarovan.flt.document.core.iface.clipboard.clip.ModulatorClip;
import com.drarovan.flt.document.core.iface.clipboard.clip.ReferencedClip;
import com.drarovan.flt.document.core.iface.clipboard.clip.ScaledValueExpression;
import com.drarovan.flt.document.core.master.device.DeviceDefinition;
import com.drarovan.flt.document.core.master.device.DeviceNode;
import com.drarovan.flt.document.file.DeviceRoleReader;
import com.drarovan.flt.document.file.DocumentFileType;
import com.drarovan.flt.document.file.MetadataCallback;
import com.drarovan.flt.file.format.FloatFileFormat;
import com.drarovan.flt.file.format.MetadataFields;
import com.drarovan.flt.library.metadata.master.AudioFileMetadata;
import com.drarovan.flt.library.metadata.master.ClapPluginMetadata;
import com.drarovan.flt.library.metadata.master.FileMetadata;
import com.drarovan.flt.library.metadata.master.MidiFileMetadata;
import com.drarovan.flt.library.metadata.master.ModulatorMetadata;
import com.drarovan.flt.library.metadata.master.ModuleMetadata;
import com.drarovan.flt.library.metadata.master.PluginMetadata;
import com.drarovan.flt.library.metadata.master.PresetDiscoveryFile;
import com.drarovan.flt.library.metadata.master.Vst2PluginMetadata;
import com.drarovan.flt.library.metadata.master.Vst3PluginMetadata;
import com.drarovan.flt.library.metadata.reader.MetadataReaderOptions;
import com.drarovan.flt.library.metadata.reader.MetadataReaders;
import com.drarovan.flt.library.metadata.reader.PresetDiscoveryFileType;
import com.drarovan.flt.library.metadata.reader.exception.CouldNotReadMetadataException;
import com.drarovan.flt.packaging.core.CoreDeviceRegistry;
import com.drarovan.controlsurface.prefs.AudioDeviceManager;
import com.drarovan.controlsurface.prefs.MeterMode;
import com.drarovan.ramona.core.HierarchyNode;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.CountDownLatch;
import unnamed.AlertPopup;
import unnamed.AlertRequest;
import unnamed.AutomationTypeRef;
import unnamed.BackgroundService;
import unnamed.ChangeEvent;
import unnamed.Checks2;
import unnamed.ClapPresetFileType;
import unnamed.ClapPresetReader;
import unnamed.ClipFileKind;
import unnamed.ClipSettings;
import unnamed.ClipboardFileProvider;
import unnamed.ConfigLocation;
import unnamed.Constants;
import unnamed.ContentFormat;
import unnamed.CrashReportBuilder;
import unnamed.DeviceDefaultRegistry;
import unnamed.DeviceEnvironment;
import unnamed.DeviceHandleImpl;
import unnamed.DeviceObject;
import unnamed.DevicePresetData;
import unnamed.DeviceRole;
import unnamed.FileContents;
import unnamed.FilteredMetadataReader;
import unnamed.HierarchyUpdater;
import unnamed.HintPopup;
import unnamed.HintRequest;
import unnamed.HostApplication;
import unnamed.InfoPopup;
import unnamed.InfoRequest;
import unnamed.MicroPitchFileType;
import unnamed.NoteClip2;
import unnamed.PathConnector;
import unnamed.PlatformUtil;
import unnamed.PresetDiscoveryReader;
import unnamed.RootDeviceList;
import unnamed.SelectionState;
import unnamed.Target;
import unnamed.Telemetry;
import unnamed.TrackChain;
import unnamed.TrackModel;
import unnamed.TrackModelImpl;
import unnamed.TrackRef;
import unnamed.UhePreset;
import unnamed.UhePresetFileType;
import unnamed.Vst2PluginHeader;
import unnamed.Vst3PresetFileType;
import unnamed.Vst3PresetReader;
import unnamed.VstChunkFileType;
import unnamed.VstChunkReader;
import unnamed.VstPresetBankFileType;
import unnamed.VstPresetBankReader;
import unnamed.WarningPopup;
import unnamed.WarningRequest;

/**
 * Adds the clipboard-file, host and device-environment services on top of PackageManager. Most
 * answers read getSettings() at call time, so a changed preference applies from the next query.
 */
public class MainApplication extends PackageManager
        implements ClipboardFileProvider, TestableApplication, HostApplication, DeviceEnvironment {
    private final DashboardToggle stateHelper = new DashboardToggle(this, false);
    /**
     * Set while the application is hidden, so a repeated hide takes no second pause level.
     */
    private boolean running;
    /**
     * Set while the application is deactivated. It plays the same role for the activate/deactivate
     * pair, so each of the two sources holds at most one pause level at a time.
     */
    private boolean initialized;
    /**
     * Number of pauseActivity calls not yet matched by resumeActivity. Work is paused when it goes
     * from 0 to 1 and resumed when it returns to 0, so being hidden and deactivated at once
     * resumes only after both end.
     */
    private int activeDepth;
    private AudioDeviceManager prefs;
    protected final List listeners = new ArrayList();
    /**
     * Reads Preset Discovery files for createDeviceItem.
     */
    private final PresetDiscoveryReader presetDiscovery = new PresetDiscoveryReader(this, 5);
    /**
     * Shared reader behind both readMetadata and readMetadataAsync.
     */
    private final FilteredMetadataReader metadataCache = new FilteredMetadataReader(this, 10);
    /**
     * Static, so every instance hands out the same named timer through getTimer.
     */
    private static final Timer sharedTimer = new Timer("Default document timer");
    private JsonObject appConfig;
    private int deferDepth;
    private final CrashGate crashGate = new CrashGate(this);
    private ConfigLocation configDir;
    /**
     * Starts at one, so a single countDown releases every thread waiting on it.
     */
    protected final CountDownLatch readyLatch = new CountDownLatch(1);
    private boolean compactPopupBrowser;
    private boolean dawProjectEnabled;
    private boolean aafEnabled;

    /**
     * Wraps the caller's callback in a DocumentRequest bound to this application and queues the
     * read, so the result arrives later instead of blocking the caller.
     */
    @Override
    public void readMetadataAsync(FileHandle file, MetadataCallback request) {
        DocumentRequest req = new DocumentRequest(this, request);
        metadataCache.readAsync(file, req);
    }

    /**
     * Blocking counterpart of readMetadataAsync on the same reader, hence the assertion that it is
     * not on the event dispatch thread.
     */
    @Override
    public FileMetadata readMetadata(FileHandle file) throws IOException {
        assert Checks2.check(!isEventDispatchThread());
        return (FileMetadata) metadataCache.read(file);
    }

    /**
     * The kind getters return fixed constants from Constants and read no settings.
     */
    public final ClipSettings getFxPresetKind() {
        return Constants.FX_PRESET;
    }

    public final ClipSettings getInstrumentKind() {
        return Constants.INSTRUMENT;
    }

    public final ClipSettings getMidiKind() {
        return Constants.MIDI;
    }

    public final ClipSettings getAudioKind() {
        return Constants.AUDIO;
    }

    public final ClipSettings getModulatorKind() {
        return Constants.MODULATOR;
    }

    public final ClipSettings getGroupKind() {
        return Constants.GROUP;
    }

    public final ClipSettings getMasterKind() {
        return Constants.MASTER;
    }

    @Override
    public boolean isAutoPreviewEnabled() {
        return getSettings().getGeneralPreferences().autoPreview();
    }

    @Override
    public boolean isPreviewSyncEnabled() {
        return getSettings().getGeneralPreferences().previewSync();
    }

    /**
     * True only with exactly one root device and that device primary. Zero devices, two or more,
     * or one non-primary device all give false. Several UI switches below force themselves on in
     * the true case.
     */
    private boolean hasSingleRootDevice() {
        RootDeviceList rootDeviceList = getSettings().getRootDevices();
        return (rootDeviceList.size() == 1) && rootDeviceList.get(0).isPrimary();
    }

    /**
     * Forced on with a single primary root device; otherwise the user's large-controls preference
     * decides.
     */
    @Override
    public boolean isLargeControlsEnabled() {
        if (hasSingleRootDevice()) {
            return true;
        }
        return getSettings().getGeneralPreferences().largeControls();
    }

    /**
     * Same rule as isLargeControlsEnabled, applied to the gesture-input preference.
     */
    @Override
    public boolean isGestureInputEnabled() {
        if (hasSingleRootDevice()) {
            return true;
        }
        return getSettings().getGeneralPreferences().gestureInput();
    }

    @Override
    public boolean isTooltipsEnabled() {
        return getSettings().getGeneralPreferences().tooltips();
    }

    /**
     * Needs both the settings permission and a single primary root device. The root list is only
     * read when compact layout is allowed at all.
     */
    @Override
    public boolean isCompactLayoutForced() {
        if (getSettings().isCompactLayoutAllowed()) {
            return hasSingleRootDevice();
        }
        return false;
    }

    /**
     * Returns true only when external opening is allowed and Platform.openFile throws no
     * IOException. A failure is logged and reported as false instead of being thrown.
     */
    @Override
    public boolean openInFileManager(File file) {
        if (getSettings().getFileOptions().allowExternalOpen()) {
            try {
                Platform.openFile(file);
                return true;
            } catch (IOException e) {
                Checks2.LOG.logException(e);
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean isAnimationEnabled() {
        return getSettings().getGeneralPreferences().animations();
    }

    @Override
    public double getUiScale() {
        return getSettings().getGeneralPreferences().uiScale();
    }

    @Override
    public boolean isHighContrastEnabled() {
        return getSettings().getGeneralPreferences().highContrast();
    }

    @Override
    public int getFrameRate() {
        return getSettings().getGeneralPreferences().frameRate();
    }

    /**
     * Only K20_RMS maps to a reference of 20; every other meter mode falls out of the switch and
     * gives 0.
     */
    @Override
    public double getMeterReference() {
        MeterMode mode = getSettings().getGeneralPreferences().meterMode();
        switch (mode) {
            case K20_RMS:
                return 20;
        }
        return 0;
    }

    /**
     * Example: on macOS with user.home set to /Users/x the result is /Users/x/Documents/Drarovan
     * Studio. On Windows the documents folder comes from the platform rather than from user.home.
     */
    public File getDefaultDataDirectory() {
        if (PlatformUtil.isWindows()) {
            return new File(Platform.getDocumentsDir(), "Drarovan Studio");
        } else if (PlatformUtil.isMac()) {
            return new File(new File(System.getProperty("user.home"), "Documents"), "Drarovan Studio");
        } else {
            return new File(System.getProperty("user.home"), "Drarovan Studio");
        }
    }

    /**
     * Sits under the config directory, so it follows wherever getConfigDir points.
     */
    @Override
    public File getPluginStatesDirectory() {
        return new File(getConfigDir(), "plugin-states");
    }

    /**
     * The running flag records that hiding holds one pause level. A second hide without a show
     * adds nothing.
     */
    @Override
    protected void onApplicationHidden() {
        super.onApplicationHidden();
        assert Checks2.check(PlatformUtil.isMac());
        assert Checks2.check(!running);
        if (!running) {
            running = true;
            pauseActivity();
        }
    }

    /**
     * Releases the pause level taken by onApplicationHidden. If no hide was recorded, only the
     * superclass call runs.
     */
    @Override
    protected void onApplicationShown() {
        super.onApplicationShown();
        assert Checks2.check(PlatformUtil.isMac());
        assert Checks2.check(running);
        if (running) {
            running = false;
            resumeActivity();
        }
    }

    /**
     * Releases the level taken by onApplicationDeactivated, and only if that method recorded one.
     */
    @Override
    protected void onApplicationActivated() {
        super.onApplicationActivated();
        assert Checks2.check(PlatformUtil.isMac());
        if (initialized) {
            initialized = false;
            resumeActivity();
        }
    }

    /**
     * Takes one pause level per deactivation and records it in initialized, so the matching
     * activation releases exactly that level.
     */
    @Override
    protected void onApplicationDeactivated() {
        super.onApplicationDeactivated();
        assert Checks2.check(PlatformUtil.isMac());
        assert Checks2.check(!initialized);
        if (!initialized) {
            initialized = true;
            pauseActivity();
        }
    }

    /**
     * Only the call that lifts the depth from 0 to 1 does work. It runs the subclass hook, pauses
     * the background service when there is one, and suspends the view of every open document.
     * Example: hide then deactivate gives depth 1 and then 2, and only the first step pauses.
     */
    @Override
    public void pauseActivity() {
        assert Checks2.check(activeDepth >= 0);
        activeDepth++;
        if (activeDepth == 1) {
            onActivityPaused();
            BackgroundService cq = getBackgroundService();
            if (cq != null) {
                cq.pause();
            }
            for (TrackRef handle : getDocuments().getValue()) {
                handle.getView().onSuspend();
            }
        }
    }

    /**
     * Undoes one pauseActivity, resuming the hook, background service and document views in the
     * order they were paused.
     */
    @Override
    public void resumeActivity() {
        assert Checks2.check(activeDepth > 0);
        // With assertions off, an unmatched call returns here, so the count never drops below
        // zero.
        if (activeDepth == 0) {
            return;
        }
        activeDepth--;
        // Only the call that brings the depth back to zero resumes. At depth 2 the first resume
        // just lowers it to 1.
        if (activeDepth == 0) {
            onActivityResumed();
            BackgroundService cq = getBackgroundService();
            if (cq != null) {
                cq.resume();
            }
            for (TrackRef docRef : getDocuments().getValue()) {
                docRef.getView().onResume();
            }
        }
    }

    @Override
    public Timer getTimer() {
        return sharedTimer;
    }

    public SelectionState newEmptySelection() {
        return SelectionState.empty();
    }

    /**
     * Casts to the concrete TrackModelImpl and NoteClip2 types, so other implementations fail with
     * ClassCastException.
     */
    public TrackChain buildTrackChain(TrackModel track, PathConnector slot, AutomationTypeRef options) {
        return TrackChain.create((TrackModelImpl) track, (NoteClip2) slot, options);
    }

    @Override
    public void setBlockFirst(boolean blockFirst) {
        getExecutor().setBlockFirst(blockFirst);
    }

    /**
     * Reads only the clip file header and takes its length from the metadata fields.
     * Metadata-value and serialization errors are rethrown as IOException, so callers handle one
     * exception type. Audio and MIDI items pass true as the last argument where this passes false.
     */
    @Override
    public ScaledValueExpression createClipItem(FileHandle file) throws IOException {
        try {
            double d = MetadataFields.getLength(DocumentFileType.clipFile().getFormat().readHeader(file.getFile()));
            return new ScaledValueExpression(file, d, false);
        } catch (MetaDataValueException e) {
            throw new IOException(e);
        } catch (SerializationException e2) {
            throw new IOException(e2);
        }
    }

    /**
     * Same header read and length as createClipItem.
     */
    @Override
    public ScaledValueExpression createLauncherClipItem(FileHandle file) throws IOException {
        try {
            double d = MetadataFields.getLength(DocumentFileType.clipFile().getFormat().readHeader(file.getFile()));
            return new ScaledValueExpression(file, d, false);
        } catch (MetaDataValueException e) {
            throw new IOException(e);
        } catch (SerializationException e2) {
            throw new IOException(e2);
        }
    }

    /**
     * Reads full metadata with the document readers and accepts only audio files; any other
     * readable type throws. The length comes from the metadata in beats.
     */
    @Override
    public ScaledValueExpression createAudioItem(FileHandle file) throws IOException {
        FileMetadata data;
        try {
            data = (FileMetadata) MetadataReaders.forDocuments().read(file);
        } catch (CouldNotReadMetadataException e) {
            throw new IOException(e);
        }
        if (!(data instanceof AudioFileMetadata)) {
            throw new IOException("Not an audio file");
        }
        AudioFileMetadata audioData = (AudioFileMetadata) data;
        return new ScaledValueExpression(file, audioData.getLengthInBeats(), true);
    }

    /**
     * Builds an item with a fixed length of 4 without reading the file, whatever its kind.
     */
    @Override
    public ScaledValueExpression createDefaultItem(FileHandle fileHandle, ClipFileKind fileType) {
        return new ScaledValueExpression(fileHandle, 4, false);
    }

    /**
     * Resolves a preset or device file to the device it loads. Each branch tests the file type and
     * reads the identifier that format carries: a numeric unique id for VST2 bank or chunk files,
     * a class id for VST3, a plugin id for CLAP, a device name for UhePreset files, and a plugin
     * reference for Preset Discovery files. An unknown id throws IOException rather than returning
     * null.
     */
    @Override
    public ReferencedClip createDeviceItem(FileHandle file) throws IOException {
        // Reads and parses the file, so it must run off the event dispatch thread.
        assert Checks2.check(!isEventDispatchThread());
        FileContents fileType = file.getFileType();
        if ((fileType == VstPresetBankFileType.instance()) || (fileType == VstChunkFileType.instance())) {
            Vst2PluginHeader nodeId;
            if (fileType == VstPresetBankFileType.instance()) {
                nodeId = VstPresetBankReader.read(file.getFile());
            } else {
                nodeId = VstChunkReader.read(file.getFile());
            }
            // Example: a chunk reporting unique id N and sub id S becomes Vst2DeviceId(N, S) if a
            // known VST2 plugin has id N. When several share the id, the first in the list
            // supplies name and role, as in the VST3 and CLAP branches.
            int nodeNum = nodeId.getUniqueId();
            List vstModules = getVst2Plugins().findById(nodeNum);
            if (!vstModules.isEmpty()) {
                Vst2PluginMetadata vstModule = (Vst2PluginMetadata) vstModules.get(0);
                DeviceRole type = vstModule.getDeviceRole();
                return new ReferencedClip(file, vstModule.getName(), type, new Vst2DeviceId(nodeNum, nodeId.getSubId()));
            } else {
                throw new IOException("No VST2 device known with device id");
            }
        } else if (fileType == Vst3PresetFileType.instance()) {
            String deviceId = Vst3PresetReader.read(file.getFile()).getClassId();
            List vst3s = getVst3Plugins().findById(deviceId);
            if (!vst3s.isEmpty()) {
                Vst3PluginMetadata vst3 = (Vst3PluginMetadata) vst3s.get(0);
                DeviceRole type = vst3.getDeviceRole();
                return new ReferencedClip(file, vst3.getName(), type, new Vst3DeviceId(deviceId));
            } else {
                throw new IOException("No VST3 device known with device id");
            }
        } else if (fileType == ClapPresetFileType.instance()) {
            String deviceId = ClapPresetReader.read(file.getFile()).getPluginId();
            List clapModules = getClapPlugins().findById(deviceId);
            if (!clapModules.isEmpty()) {
                ClapPluginMetadata clapModule = (ClapPluginMetadata) clapModules.get(0);
                DeviceRole type = clapModule.getDeviceRole();
                return new ReferencedClip(file, clapModule.getName(), type, new ClapDeviceId(deviceId));
            } else {
                throw new IOException("No CLAP device known with device id");
            }
        } else if (fileType == UhePresetFileType.instance()) {
            UhePreset uHeClip = UhePreset.read(file.getFile());
            // Looks the plugin up by the name stored in the preset; a null result means no plugin
            // of that name is known.
            PluginMetadata clapModule = MetadataReaders.findPluginByName(uHeClip.getDeviceName(), null);
            if (clapModule != null) {
                return new ReferencedClip(file, clapModule.getName(), clapModule.getDeviceRole(), clapModule.getDevice());
            } else {
                throw new IOException("Could not find U-He device with name " + uHeClip.getDeviceName());
            }
        } else if (fileType instanceof PresetDiscoveryFileType) {
            // A handle can point at one preset inside a multi-preset file. Without a preset index
            // the first preset, index 0, is used.
            PresetDiscoveryFile patchFile = (PresetDiscoveryFile) presetDiscovery.read(file);
            PluginMetadata plugin = (file.hasPresetIndex() ? patchFile.getPreset(file.getPresetIndex())
                    : patchFile.getPreset(0)).getPluginReference().resolve();
            if (plugin != null) {
                return new ReferencedClip(file, plugin.getName(), plugin.getDeviceRole(), plugin.getDevice());
            } else {
                throw new IOException("No plugin found for Preset Discovery preset");
            }
        } else if (fileType instanceof MicroPitchFileType) {
            // Micro-pitch files need no read: they always map to the built-in micro-pitch device
            // with index 0 and the note-to-note role.
            return new ReferencedClip(file, "Micro-pitch", DeviceRole.NOTE_TO_NOTE,
                    new BuiltinDeviceId(CoreDeviceRegistry.microPitchDevice, 0));
        } else {
            // Any other type must be one of the application's own document formats. Its header
            // supplies name, device type and role, and serialization errors are wrapped. Types
            // that are none of these throw with the type's name.
            DocumentFileType type = DocumentFileType.forFileType(fileType);
            if (type != null) {
                FloatFileFormat fileFormat = type.getFormat();
                try {
                    Map map = fileFormat.readHeader(file.getFile());
                    String name = MetadataFields.getName(map);
                    DeviceTrack deviceType = MetadataFields.getDeviceType(map);
                    DeviceRole typeName = DeviceRoleReader.read(map);
                    return new ReferencedClip(file, name, typeName, deviceType);
                } catch (SerializationException e) {
                    throw new IOException(e);
                }
            } else {
                throw new IOException("Unrecognized device or preset file type " + fileType.getName());
            }
        }
    }

    /**
     * Rejects a plugin whose device role cannot be determined, so no item is built with a null
     * role. Metadata read failures are wrapped in IOException.
     */
    @Override
    public ReferencedClip createPluginItem(FileHandle file) throws IOException {
        try {
            PluginMetadata plugin = (PluginMetadata) MetadataReaders.forPlugins().read(file);
            String name = plugin.getName();
            DeviceTrack type = plugin.getDevice();
            DeviceRole typeName = plugin.getDeviceRole();
            if (typeName == null) {
                throw new IOException("Could not determine device type for plugin " + file);
            }
            return new ReferencedClip(file, name, typeName, type);
        } catch (CouldNotReadMetadataException e) {
            throw new IOException(e);
        }
    }

    @Override
    public MetadataReaderOptions getReaderOptions() {
        return ModuleDefaults.READER_OPTIONS;
    }

    /**
     * Follows the createAudioItem steps for MIDI files: full metadata read, type check, length in
     * beats.
     */
    @Override
    public ScaledValueExpression createMidiItem(FileHandle file) throws IOException {
        FileMetadata data;
        try {
            data = (FileMetadata) MetadataReaders.forDocuments().read(file);
        } catch (CouldNotReadMetadataException e) {
            throw new IOException(e);
        }
        if (!(data instanceof MidiFileMetadata)) {
            throw new IOException("Not a MIDI file");
        }
        MidiFileMetadata midiData = (MidiFileMetadata) data;
        return new ScaledValueExpression(file, midiData.getLengthInBeats(), true);
    }

    /**
     * Accepts only modulator metadata. The item carries its display name and modulator id.
     */
    @Override
    public ModulatorClip createModulatorItem(FileHandle file) throws IOException {
        FileMetadata data;
        try {
            data = (FileMetadata) MetadataReaders.forDocuments().read(file);
        } catch (CouldNotReadMetadataException e) {
            throw new IOException(e);
        }
        if (!(data instanceof ModulatorMetadata)) {
            throw new IOException("Not a modulator file");
        }
        ModulatorMetadata modulatorData = (ModulatorMetadata) data;
        return new ModulatorClip(file, modulatorData.getDisplayName(), modulatorData.getModulatorId());
    }

    /**
     * Accepts only module metadata. The item carries its display name and module id.
     */
    @Override
    public DeviceClip createModuleItem(FileHandle file) throws IOException {
        FileMetadata data;
        try {
            data = (FileMetadata) MetadataReaders.forDocuments().read(file);
        } catch (CouldNotReadMetadataException e) {
            throw new IOException(e);
        }
        if (!(data instanceof ModuleMetadata)) {
            throw new IOException("Not a module file");
        }
        ModuleMetadata fxData = (ModuleMetadata) data;
        return new DeviceClip(file, fxData.getDisplayName(), fxData.getModuleId());
    }

    /**
     * Must run on the event dispatch thread. It stores the node's current state as the default
     * preset file for its device type, then registers the node and tells every open document's
     * view. A failed save is only logged, so registration and notifications still happen.
     */
    @Override
    public void saveDeviceAsDefault(DeviceObject devices) {
        assert Checks2.check(devices != null);
        assert Checks2.check(isEventDispatchThread());
        DeviceNode deviceNode = (DeviceNode) devices;
        DeviceDefinition id = deviceNode.getDefinition();
        DeviceTrack deviceType = id.getDeviceType();
        DeviceHandleImpl handle = deviceNode.getHandle();
        File configFile = getDefaultPresetFile(deviceType);
        DevicePresetData clip = DevicePresetData.capture(deviceNode);
        try {
            DocumentFileType.devicePresetFile().save(clip, configFile);
        } catch (IOException e) {
            Checks2.LOG.logException(e);
        }
        DeviceDefaultRegistry.getInstance().register(deviceNode);
        for (TrackRef locator : getDocuments().getValue()) {
            locator.getView().onDefaultPresetSaved(id, handle);
        }
    }

    @Override
    public void showAlert(AlertRequest command) {
        AlertPopup.create(command).show(getMainWindow());
    }

    @Override
    public void showWarning(WarningRequest command) {
        WarningPopup.create(command).show(getMainWindow());
    }

    /**
     * Hints are dropped silently when the show-hints binding is off. Alerts, warnings and info
     * popups have no such gate.
     */
    @Override
    public void showHint(HintRequest command) {
        if (!getBindingStore().getShowHintsSetting().getBoolValue()) {
            return;
        }
        HintPopup.create(command).show(getMainWindow());
    }

    @Override
    public void showInfo(InfoRequest command) {
        InfoPopup.create(command).show(getMainWindow());
    }

    /**
     * Applies the change, and for nodes that HierarchyUpdater passes to the callback, asserts the
     * event dispatch thread before forwarding each to onHierarchyNodeChanged.
     */
    @Override
    public void applyHierarchyChange(HierarchyNode treeNode, ChangeEvent change) {
        HierarchyUpdater.apply(treeNode, change, (hogNode) -> {
            assert Checks2.check(MainApplication.this.isEventDispatchThread());
            MainApplication.this.onHierarchyNodeChanged((HierarchyNode) hogNode);
        });
    }

    /**
     * Does nothing in a non-interactive session. Otherwise it flushes the workspace first, when
     * there is one, and then builds the report.
     */
    protected void checkEngineCrash() {
        if (!isInteractive()) {
            return;
        }
        Telemetry ws = getWorkspace();
        if (ws != null) {
            ws.flush();
        }
        // On macOS the report is built off the event thread
        if (PlatformUtil.isMac() && isEventDispatchThread()) {
            new Thread(() -> {
                reportEngineCrash();
            })
                    .start();
        } else {
            reportEngineCrash();
        }
    }

    /**
     * Collects an engine crash into a fresh folder and shows the report dialog. The folder
     * receives a header, system info, environment, installed plugins, the dump, preferences, the
     * application log and the engine log, plus the engine info file on Windows. A missing dump
     * ends the report early with a warning.
     */
    protected void reportEngineCrash() {
        assert Checks2.check(!crashGate.isReporting());
        ContentFormat archive = getCrashReportFolder();
        // Any earlier report folder is removed so the archive holds only this crash. A failed
        // delete is ignored; a failed create is logged and aborts the report.
        if (archive.exists()) {
            try {
                archive.delete();
            } catch (IOException e) {
            }
        }
        try {
            archive.create();
        } catch (IOException e) {
            Checks2.LOG.error("Could not create engine crash report folder", e);
            return;
        }
        // A null result and a path that is not a regular file both abort. The path goes into the
        // warning only when one was found.
        File reportFile = findEngineCrashReport();
        if ((reportFile == null) || !reportFile.isFile()) {
            String pathStr = reportFile != null ? " at path " + reportFile.getPath() : "";
            Checks2.LOG.warn("Could not locate engine crash report file" + pathStr + ".");
            return;
        }
        Checks2.LOG.info("Found engine crash report file " + reportFile.getName() + ".");
        File engineLog = getEngineLogFile();
        File engineInfo = getEngineInfoFile();
        try {
            CrashReportBuilder.addHeader(archive, "Engine", null, getEngineLocator());
            CrashReportBuilder.addSystemInfo(archive);
            CrashReportBuilder.addEnvironment(archive);
            CrashReportBuilder.addInstalledPlugins(archive);
            // The dump's name inside the archive depends on the platform: EngineCrash.mdmp on
            // Windows and EngineCrash.dump elsewhere.
            String path = PlatformUtil.isWindows() ? "EngineCrash.mdmp" : "EngineCrash.dump";
            ContentFormat.of(reportFile).copyTo(archive.resolve(path));
            copyPreferencesToReport(archive);
            copyLogFileToReport(archive, DrarovanStudioMain.logFile);
            // A failed engine-log copy is logged and the report still goes ahead. Other copy
            // failures jump to the outer catch, so no dialog is shown.
            try {
                ContentFormat.of(engineLog).copyInto(archive);
            } catch (IOException e2) {
                Checks2.LOG.error("Error copying engine log file " + engineLog.getPath(), e2);
            }
            if (PlatformUtil.isWindows()) {
                String path3 = "EngineCrash.info";
                ContentFormat.of(engineInfo).copyTo(archive.resolve("EngineCrash.info"));
            }
            showReportDialog(getMainWindow(), "Audio Engine Crashed", "engine_crash_dialog.message", archive, null, null);
        } catch (IOException e) {
            Checks2.LOG.error("Could not generate crash report", e);
        } finally {
            // Runs whether or not the report succeeded, so the engine's dump, log and info files
            // are removed once handled. reportFile is non-null here because the null case returned
            // before the try. File.delete signals failure by returning false, not by throwing.
            reportFile.delete();
            engineLog.delete();
            engineInfo.delete();
        }
    }

    /**
     * In a non-interactive session no dialog appears, and the callback, if any, is accepted at
     * once so waiting callers continue. Otherwise the dialog runs on the event dispatch thread. It
     * is queued through asyncExec when called from another thread, such as the crash-report thread
     * checkEngineCrash starts on macOS.
     */
    public void showReportDialog(Target dialogLocator, String title, String message, ContentFormat archive,
            List additionalInfos, ResultCallback callback) {
        if (!isInteractive()) {
            if (callback != null) {
                callback.onAccept();
            }
            return;
        }
        if (!isEventDispatchThread()) {
            asyncExec(() -> {
                runDialogOperation(dialogLocator, title, message, archive, additionalInfos, callback);
                return;
            });
        } else {
            runDialogOperation(dialogLocator, title, message, archive, additionalInfos, callback);
        }
    }
}
