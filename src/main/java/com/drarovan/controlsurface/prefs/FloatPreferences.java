/*
 * Builds and starts the float_preferences module of a layer. registerPreferences adds four
 * prerequisite modules, constructs one FloatPreferences, adds it to the layer and initializes it;
 * it does nothing when the layer already holds a module of that name. The constructor hands a
 * fixed, ordered list of shared preference objects to addPreference. initialize then declares the
 * module's four dependencies and takes every registered object except PreferencesType through
 * three passes, load then resolve then activate, each in the constructor's order. A static
 * definition and a handle created from it back the check behind the assertion on the layer
 * argument.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.FloatProfileModule;
import unnamed.DebuggerWidgetStateModule;
import unnamed.LayerEvents;
import unnamed.ModuleBase;
import unnamed.GuiPreferencesModule;
import unnamed.SettingsModule;
import unnamed.InstrumentPreferences;
import unnamed.TempoPreferences;
import unnamed.MousePreferences;
import unnamed.TrackPreferences;
import unnamed.EffectPreferences;
import unnamed.ModulatorPreferences;
import unnamed.PopupBrowserPreferences;
import unnamed.FontPreferences;
import unnamed.NotePreviewPreferences;
import unnamed.KeyboardLayoutPreferences;
import unnamed.WindowPreferences;
import unnamed.PluginManagementPreferences;
import unnamed.TimeFormatPreferences;
import unnamed.ColorPreferences;
import unnamed.ClipPreferences;
import unnamed.BrowserPreferences;
import unnamed.AutomationPreferences;
import unnamed.EditingPreferences;
import unnamed.GeneralPreferences;
import unnamed.GridPreferences;
import unnamed.KeyboardPreferences;
import unnamed.LatencyPreferences;
import unnamed.MetronomePreferences;
import unnamed.RecordingPreferences;
import unnamed.ScrollPreferences;
import unnamed.ThemePreferences;
import unnamed.TransportPreferences;
import unnamed.ZoomPreferences;
import com.drarovan.flt.prefs.Copyable;

/**
 * The class declares no collection of its own. Each entry is named once in the constructor and
 * again in each of the three passes in initialize, so adding, removing or moving an entry means
 * editing all four places alike to keep their orders equal.
 */
public class FloatPreferences extends ModuleBase {
    /**
     * The definition named float_preferences is created once, during class initialization. Being
     * static and final, it is shared by every FloatPreferences and never replaced.
     */
    private static final unnamed.WidgetDefinitionBase store;
    /**
     * This handle comes from store in the static block and serves isRamonaCodeGenEnabled. Class
     * initialization completes before any static method runs, so the handle exists before
     * registerPreferences can assert with it.
     */
    private static final unnamed.WidgetDefinitionHandle preferences;
    /**
     * Holds the first FloatPreferences ever constructed; the null test in the constructor keeps
     * later constructions from replacing it.
     */
    private static FloatPreferences instance;

    static {
        // Runs once when the class is initialized. The name matches the string passed to super in
        // the constructor and looked up by findModule in registerPreferences.
        store = new FloatPreferencesDefinition("float_preferences");
        // Must stay after the assignment above, because a blank final static field cannot be read
        // before it is definitely assigned; swapping the two lines would not compile.
        preferences = store.createHandle();
    }

    /**
     * Passes condition to the handle's check under the name ramona-code-gen with severity MAJOR.
     * registerPreferences calls it only inside an assert, so it runs only when the JVM has
     * assertions enabled.
     */
    public static boolean isRamonaCodeGenEnabled(boolean condition) {
        // The result of check is returned as is, so with assertions enabled the caller's assert
        // throws AssertionError exactly when check returns false.
        return preferences.check(
                "ramona-code-gen",
                unnamed.Severity.MAJOR,
                condition,
                ""
        );
    }

    /**
     * The only guard is whether the layer holds a module named float_preferences, so calling this
     * again with the same layer changes nothing. On the first call, the four prerequisite
     * registrations come before the module is created. initialize runs only after addModule, and
     * it finds its dependencies by name through getOwner() rather than through the layer argument.
     */
    public static void registerPreferences(LayerEvents layer) {
        // With assertions enabled, a null layer gives check a false condition; the assert then
        // fails if check returns false. Without assertions, the condition is never evaluated.
        assert isRamonaCodeGenEnabled(layer != null);
        // The lookup uses the same name the constructor passes to super. A layer that already
        // holds this module therefore skips the whole block, including the four register calls and
        // the three passes.
        if (layer.findModule("float_preferences") == null) {
            // The four register calls precede construction and initialization, so whatever they
            // add to the layer is already there when initialize looks up its four dependencies by
            // name.
            FloatProfileModule.register(layer);
            GuiPreferencesModule.register(layer);
            SettingsModule.register(layer);
            DebuggerWidgetStateModule.register(layer);
            // Construction only hands the preference objects to addPreference; all the load,
            // resolve and activate calls sit in initialize, which runs two lines below.
            FloatPreferences module = new FloatPreferences();
            // The module is added before initialize runs, so it is part of the layer when it
            // declares its dependencies and drives the passes.
            layer.addModule(module);
            // The last step: dependencies are declared, then the three passes run over every
            // registered object except PreferencesType.
            module.initialize();
        }
    }

    /**
     * Private, so outside code can obtain the module only through registerPreferences. super
     * receives the name float_preferences, which registerPreferences looks up to decide whether to
     * build the module at all.
     */
    private FloatPreferences() {
        super("float_preferences");
        // Only the first constructed object is recorded; a second construction leaves instance
        // pointing at the first.
        if (instance == null) {
            instance = this;
        }
        // The order of registration here is the order every pass in initialize follows, from
        // GeneralPreferences first to ExperimentalPreferences last. For example, ThemePreferences
        // is third here, and it is also the third object loaded, resolved and activated.
        addPreference(GeneralPreferences.INSTANCE);
        addPreference(LanguagePreference.INSTANCE);
        addPreference(ThemePreferences.INSTANCE);
        addPreference(DisplayScalePreference.INSTANCE);
        addPreference(WindowPreferences.INSTANCE);
        addPreference(ChangeContext.INSTANCE);
        addPreference(ColorPreferences.INSTANCE);
        addPreference(FontPreferences.INSTANCE);
        addPreference(RemoteControlSurfaceSettings.INSTANCE);
        addPreference(ConnectableClientPrefs.INSTANCE);
        addPreference(UserInterfacePreferences.INSTANCE);
        addPreference(ControlSurfaceNumberSetting.INSTANCE);
        addPreference(ShortcutPreferences.INSTANCE);
        addPreference(ColorValue.INSTANCE);
        addPreference(ClipLengthPreference.INSTANCE);
        addPreference(MousePreferences.INSTANCE);
        addPreference(NotificationPreferences.INSTANCE);
        addPreference(RecordingPreferences.INSTANCE);
        // Each entry is the shared static object exposed by its class, whatever the field is
        // called: INSTANCE, instance, INSTANCE3, INSTANCE5 or INSTANCE6 in this list. initialize
        // uses that same field for the class in all three passes.
        addPreference(DummyAudioHostApi.INSTANCE6);
        addPreference(ControlSurfaceStringSetting.INSTANCE);
        addPreference(KeyboardLayoutPreferences.INSTANCE);
        addPreference(ConnectableAudioNodeType.instance);
        addPreference(LibraryLocationConfiguration.INSTANCE);
        addPreference(MonitoringPreferences.INSTANCE);
        addPreference(AlsaAudioHostApi.INSTANCE);
        addPreference(PluginManagementPreferences.INSTANCE);
        addPreference(ProjectPreferences.INSTANCE);
        addPreference(BrowserPreferences.INSTANCE);
        addPreference(TemplatePreferences.INSTANCE);
        addPreference(ContentBrowserPreferences.INSTANCE);
        addPreference(AudioBusSettings.INSTANCE);
        addPreference(AutomationPreferences.INSTANCE);
        addPreference(MixerPreferences.INSTANCE);
        addPreference(ConnectableAudioIoDevice.INSTANCE);
        addPreference(ConnectableAudioBus.INSTANCE);
        addPreference(TrackPreferences.INSTANCE);
        addPreference(AudioHostApi.INSTANCE);
        addPreference(ClipPreferences.INSTANCE);
        addPreference(DevicePreferences.INSTANCE);
        addPreference(AbstractSettingDefinition.INSTANCE);
        addPreference(SamplePreferences.INSTANCE);
        addPreference(InstrumentPreferences.INSTANCE);
        addPreference(LibraryPreferences.INSTANCE);
        addPreference(FileBrowserPreferences.INSTANCE);
        addPreference(RecentlyUsedDocumentPreference.INSTANCE);
        addPreference(MetronomePreferences.INSTANCE);
        addPreference(PulseAudioHostApi.INSTANCE);
        addPreference(TransportPreferences.INSTANCE);
        addPreference(ControlSurfaceSettings.INSTANCE);
        addPreference(DashboardPreferences.INSTANCE);
        addPreference(ControlSurfaceColorSetting.INSTANCE);
        addPreference(SyncPreferences.INSTANCE);
        addPreference(LatencyPreferences.INSTANCE);
        addPreference(MonoPortInfoType.INSTANCE);
        addPreference(EffectPreferences.INSTANCE);
        addPreference(AttributeItem.INSTANCE);
        addPreference(ModulatorPreferences.INSTANCE);
        addPreference(BufferSizePreference.INSTANCE);
        addPreference(SampleRatePreference.INSTANCE);
        addPreference(MidiPreferences.INSTANCE);
        addPreference(CoreAudioHostApi.INSTANCE5);
        addPreference(ControllerPreferences.INSTANCE);
        addPreference(AudioPortType.INSTANCE);
        addPreference(PenTabletPreferences.INSTANCE);
        addPreference(TouchPreferences.INSTANCE);
        addPreference(ScrollPreferences.INSTANCE);
        addPreference(ConnectableAudioBusMonoPortChooser.INSTANCE);
        addPreference(ZoomPreferences.INSTANCE);
        addPreference(EditingPreferences.INSTANCE);
        addPreference(GridPreferences.INSTANCE);
        addPreference(AudioIoDevice.INSTANCE);
        addPreference(MidiOutputSettings.INSTANCE);
        addPreference(FloatWindowStates.INSTANCE);
        addPreference(NotePreferences.INSTANCE);
        addPreference(EngineAudioPort.INSTANCE);
        addPreference(TelemetryPreferences.INSTANCE);
        addPreference(DeletedControlSurfaceInfoPreference.INSTANCE);
        addPreference(JackAudioHostApi.INSTANCE);
        addPreference(SelectedHardwareDeviceInfo.INSTANCE);
        addPreference(ControlSurfaceSignalSettings.INSTANCE);
        addPreference(CrossfadePreferences.INSTANCE);
        addPreference(ActivationPreferences.INSTANCE);
        addPreference(CombinedAudioHostApi.INSTANCE3);
        addPreference(AsioAudioHostApiPreferences.INSTANCE);
        addPreference(PhiIncoming.INSTANCE);
        addPreference(FadePreferences.INSTANCE);
        addPreference(StretchPreferences.INSTANCE);
        addPreference(NotePreviewPreferences.INSTANCE);
        addPreference(Copyable.INSTANCE);
        addPreference(DragOverEvent.INSTANCE);
        addPreference(SeparatedAudioHostApi.instance);
        addPreference(ExportPreferences.INSTANCE);
        addPreference(PopupBrowserPreferences.INSTANCE);
        // From here to the end of the list the entries are loaded, resolved and activated in
        // initialize after PopupBrowserPreferences.
        addPreference(BinaryWriter.INSTANCE);
        addPreference(TempoPreferences.INSTANCE);
        addPreference(ImportPreferences.INSTANCE);
        addPreference(BackupPreferences.INSTANCE);
        addPreference(AudioDeviceConnectionState.INSTANCE);
        addPreference(ExportFlacProfilePrefs.INSTANCE);
        addPreference(BPM.INSTANCE);
        addPreference(KeyboardPreferences.INSTANCE);
        addPreference(MiddleMouseNavigationSetting.INSTANCE);
        addPreference(UpdatePreferences.INSTANCE);
        addPreference(DefaultAudioPlaybackModeSetting.INSTANCE);
        addPreference(TransportSyncMethodPreference.INSTANCE);
        addPreference(TimeFormatPreferences.INSTANCE);
        addPreference(PackageSortMode.INSTANCE);
        addPreference(CachePreferences.INSTANCE);
        addPreference(PluginScanPreferences.INSTANCE);
        addPreference(BarRollCountSetting.INSTANCE);
        addPreference(PluginSandboxPreferences.INSTANCE);
        addPreference(VideoPreferences.INSTANCE);
        addPreference(ControllerTakeOverModeSetting.INSTANCE);
        addPreference(AudioBusRolePreferences.INSTANCE);
        addPreference(PackageFilterModeSetting.INSTANCE);
        addPreference(MidiTimecodeRatePreference.INSTANCE);
        addPreference(PerformancePreferences.INSTANCE);
        addPreference(ExperimentalPreferences.INSTANCE);
        // The type of the preferences files' root object; it takes part in none of the passes.
        addPreference(PreferencesType.INSTANCE);
    }

    // Preferences run through three passes: load, resolve, activate.
    private void initialize() {
        // All four dependencies are looked up by name through getOwner() and declared before the
        // first load, so they are in place before any preference object is touched.
        addDependency(getOwner().findModule("float_profile"));
        addDependency(getOwner().findModule("gui_preferences"));
        addDependency(getOwner().findModule("settings"));
        addDependency(getOwner().findModule("debugger_widget_state"));
        // Load pass: each registered object except PreferencesType is loaded, in constructor
        // order, and every load finishes before the first resolve call.
        GeneralPreferences.INSTANCE.load();
        LanguagePreference.INSTANCE.load();
        ThemePreferences.INSTANCE.load();
        DisplayScalePreference.INSTANCE.load();
        WindowPreferences.INSTANCE.load();
        ChangeContext.INSTANCE.load();
        ColorPreferences.INSTANCE.load();
        FontPreferences.INSTANCE.load();
        RemoteControlSurfaceSettings.INSTANCE.load();
        ConnectableClientPrefs.INSTANCE.load();
        UserInterfacePreferences.INSTANCE.load();
        ControlSurfaceNumberSetting.INSTANCE.load();
        ShortcutPreferences.INSTANCE.load();
        ColorValue.INSTANCE.load();
        ClipLengthPreference.INSTANCE.load();
        MousePreferences.INSTANCE.load();
        NotificationPreferences.INSTANCE.load();
        RecordingPreferences.INSTANCE.load();
        DummyAudioHostApi.INSTANCE6.load();
        ControlSurfaceStringSetting.INSTANCE.load();
        KeyboardLayoutPreferences.INSTANCE.load();
        // ConnectableAudioNodeType is reached through its lowercase instance field, the same
        // object the constructor registered; its resolve and activate calls use that field too.
        ConnectableAudioNodeType.instance.load();
        LibraryLocationConfiguration.INSTANCE.load();
        MonitoringPreferences.INSTANCE.load();
        AlsaAudioHostApi.INSTANCE.load();
        PluginManagementPreferences.INSTANCE.load();
        ProjectPreferences.INSTANCE.load();
        BrowserPreferences.INSTANCE.load();
        TemplatePreferences.INSTANCE.load();
        ContentBrowserPreferences.INSTANCE.load();
        AudioBusSettings.INSTANCE.load();
        AutomationPreferences.INSTANCE.load();
        MixerPreferences.INSTANCE.load();
        ConnectableAudioIoDevice.INSTANCE.load();
        ConnectableAudioBus.INSTANCE.load();
        TrackPreferences.INSTANCE.load();
        AudioHostApi.INSTANCE.load();
        ClipPreferences.INSTANCE.load();
        DevicePreferences.INSTANCE.load();
        AbstractSettingDefinition.INSTANCE.load();
        SamplePreferences.INSTANCE.load();
        InstrumentPreferences.INSTANCE.load();
        LibraryPreferences.INSTANCE.load();
        FileBrowserPreferences.INSTANCE.load();
        RecentlyUsedDocumentPreference.INSTANCE.load();
        MetronomePreferences.INSTANCE.load();
        PulseAudioHostApi.INSTANCE.load();
        TransportPreferences.INSTANCE.load();
        ControlSurfaceSettings.INSTANCE.load();
        DashboardPreferences.INSTANCE.load();
        ControlSurfaceColorSetting.INSTANCE.load();
        SyncPreferences.INSTANCE.load();
        LatencyPreferences.INSTANCE.load();
        MonoPortInfoType.INSTANCE.load();
        EffectPreferences.INSTANCE.load();
        AttributeItem.INSTANCE.load();
        ModulatorPreferences.INSTANCE.load();
        BufferSizePreference.INSTANCE.load();
        SampleRatePreference.INSTANCE.load();
        MidiPreferences.INSTANCE.load();
        CoreAudioHostApi.INSTANCE5.load();
        ControllerPreferences.INSTANCE.load();
        AudioPortType.INSTANCE.load();
        PenTabletPreferences.INSTANCE.load();
        TouchPreferences.INSTANCE.load();
        ScrollPreferences.INSTANCE.load();
        ConnectableAudioBusMonoPortChooser.INSTANCE.load();
        ZoomPreferences.INSTANCE.load();
        EditingPreferences.INSTANCE.load();
        GridPreferences.INSTANCE.load();
        AudioIoDevice.INSTANCE.load();
        MidiOutputSettings.INSTANCE.load();
        FloatWindowStates.INSTANCE.load();
        NotePreferences.INSTANCE.load();
        EngineAudioPort.INSTANCE.load();
        TelemetryPreferences.INSTANCE.load();
        DeletedControlSurfaceInfoPreference.INSTANCE.load();
        JackAudioHostApi.INSTANCE.load();
        SelectedHardwareDeviceInfo.INSTANCE.load();
        ControlSurfaceSignalSettings.INSTANCE.load();
        CrossfadePreferences.INSTANCE.load();
        ActivationPreferences.INSTANCE.load();
        CombinedAudioHostApi.INSTANCE3.load();
        AsioAudioHostApiPreferences.INSTANCE.load();
        PhiIncoming.INSTANCE.load();
        FadePreferences.INSTANCE.load();
        StretchPreferences.INSTANCE.load();
        NotePreviewPreferences.INSTANCE.load();
        Copyable.INSTANCE.load();
        DragOverEvent.INSTANCE.load();
        SeparatedAudioHostApi.instance.load();
        ExportPreferences.INSTANCE.load();
        PopupBrowserPreferences.INSTANCE.load();
        BinaryWriter.INSTANCE.load();
        TempoPreferences.INSTANCE.load();
        ImportPreferences.INSTANCE.load();
        BackupPreferences.INSTANCE.load();
        AudioDeviceConnectionState.INSTANCE.load();
        ExportFlacProfilePrefs.INSTANCE.load();
        BPM.INSTANCE.load();
        KeyboardPreferences.INSTANCE.load();
        MiddleMouseNavigationSetting.INSTANCE.load();
        UpdatePreferences.INSTANCE.load();
        DefaultAudioPlaybackModeSetting.INSTANCE.load();
        TransportSyncMethodPreference.INSTANCE.load();
        TimeFormatPreferences.INSTANCE.load();
        PackageSortMode.INSTANCE.load();
        CachePreferences.INSTANCE.load();
        PluginScanPreferences.INSTANCE.load();
        BarRollCountSetting.INSTANCE.load();
        PluginSandboxPreferences.INSTANCE.load();
        VideoPreferences.INSTANCE.load();
        ControllerTakeOverModeSetting.INSTANCE.load();
        AudioBusRolePreferences.INSTANCE.load();
        PackageFilterModeSetting.INSTANCE.load();
        MidiTimecodeRatePreference.INSTANCE.load();
        PerformancePreferences.INSTANCE.load();
        // This is the last load. No object has been resolved yet, so every resolve call that
        // follows runs with all objects already loaded.
        ExperimentalPreferences.INSTANCE.load();
        // Resolve pass, in the same order as the loads. Because it starts only after all loads,
        // GeneralPreferences resolves while ExperimentalPreferences, the last object loaded, is
        // already loaded.
        GeneralPreferences.INSTANCE.resolve();
        LanguagePreference.INSTANCE.resolve();
        ThemePreferences.INSTANCE.resolve();
        DisplayScalePreference.INSTANCE.resolve();
        WindowPreferences.INSTANCE.resolve();
        ChangeContext.INSTANCE.resolve();
        ColorPreferences.INSTANCE.resolve();
        FontPreferences.INSTANCE.resolve();
        RemoteControlSurfaceSettings.INSTANCE.resolve();
        ConnectableClientPrefs.INSTANCE.resolve();
        UserInterfacePreferences.INSTANCE.resolve();
        ControlSurfaceNumberSetting.INSTANCE.resolve();
        ShortcutPreferences.INSTANCE.resolve();
        ColorValue.INSTANCE.resolve();
        ClipLengthPreference.INSTANCE.resolve();
        MousePreferences.INSTANCE.resolve();
        NotificationPreferences.INSTANCE.resolve();
        RecordingPreferences.INSTANCE.resolve();
        DummyAudioHostApi.INSTANCE6.resolve();
        ControlSurfaceStringSetting.INSTANCE.resolve();
        KeyboardLayoutPreferences.INSTANCE.resolve();
        ConnectableAudioNodeType.instance.resolve();
        LibraryLocationConfiguration.INSTANCE.resolve();
        MonitoringPreferences.INSTANCE.resolve();
        AlsaAudioHostApi.INSTANCE.resolve();
        PluginManagementPreferences.INSTANCE.resolve();
        ProjectPreferences.INSTANCE.resolve();
        BrowserPreferences.INSTANCE.resolve();
        TemplatePreferences.INSTANCE.resolve();
        ContentBrowserPreferences.INSTANCE.resolve();
        AudioBusSettings.INSTANCE.resolve();
        AutomationPreferences.INSTANCE.resolve();
        MixerPreferences.INSTANCE.resolve();
        ConnectableAudioIoDevice.INSTANCE.resolve();
        ConnectableAudioBus.INSTANCE.resolve();
        TrackPreferences.INSTANCE.resolve();
        AudioHostApi.INSTANCE.resolve();
        ClipPreferences.INSTANCE.resolve();
        DevicePreferences.INSTANCE.resolve();
        AbstractSettingDefinition.INSTANCE.resolve();
        SamplePreferences.INSTANCE.resolve();
        InstrumentPreferences.INSTANCE.resolve();
        LibraryPreferences.INSTANCE.resolve();
        FileBrowserPreferences.INSTANCE.resolve();
        RecentlyUsedDocumentPreference.INSTANCE.resolve();
        MetronomePreferences.INSTANCE.resolve();
        PulseAudioHostApi.INSTANCE.resolve();
        TransportPreferences.INSTANCE.resolve();
        ControlSurfaceSettings.INSTANCE.resolve();
        DashboardPreferences.INSTANCE.resolve();
        ControlSurfaceColorSetting.INSTANCE.resolve();
        SyncPreferences.INSTANCE.resolve();
        LatencyPreferences.INSTANCE.resolve();
        MonoPortInfoType.INSTANCE.resolve();
        EffectPreferences.INSTANCE.resolve();
        AttributeItem.INSTANCE.resolve();
        ModulatorPreferences.INSTANCE.resolve();
        BufferSizePreference.INSTANCE.resolve();
        SampleRatePreference.INSTANCE.resolve();
        MidiPreferences.INSTANCE.resolve();
        CoreAudioHostApi.INSTANCE5.resolve();
        ControllerPreferences.INSTANCE.resolve();
        AudioPortType.INSTANCE.resolve();
        PenTabletPreferences.INSTANCE.resolve();
        TouchPreferences.INSTANCE.resolve();
        ScrollPreferences.INSTANCE.resolve();
        ConnectableAudioBusMonoPortChooser.INSTANCE.resolve();
        ZoomPreferences.INSTANCE.resolve();
        EditingPreferences.INSTANCE.resolve();
        GridPreferences.INSTANCE.resolve();
        AudioIoDevice.INSTANCE.resolve();
        MidiOutputSettings.INSTANCE.resolve();
        FloatWindowStates.INSTANCE.resolve();
        NotePreferences.INSTANCE.resolve();
        EngineAudioPort.INSTANCE.resolve();
        TelemetryPreferences.INSTANCE.resolve();
        DeletedControlSurfaceInfoPreference.INSTANCE.resolve();
        JackAudioHostApi.INSTANCE.resolve();
        SelectedHardwareDeviceInfo.INSTANCE.resolve();
        ControlSurfaceSignalSettings.INSTANCE.resolve();
        CrossfadePreferences.INSTANCE.resolve();
        ActivationPreferences.INSTANCE.resolve();
        CombinedAudioHostApi.INSTANCE3.resolve();
        AsioAudioHostApiPreferences.INSTANCE.resolve();
        PhiIncoming.INSTANCE.resolve();
        FadePreferences.INSTANCE.resolve();
        StretchPreferences.INSTANCE.resolve();
        NotePreviewPreferences.INSTANCE.resolve();
        Copyable.INSTANCE.resolve();
        DragOverEvent.INSTANCE.resolve();
        SeparatedAudioHostApi.instance.resolve();
        ExportPreferences.INSTANCE.resolve();
        PopupBrowserPreferences.INSTANCE.resolve();
        BinaryWriter.INSTANCE.resolve();
        TempoPreferences.INSTANCE.resolve();
        ImportPreferences.INSTANCE.resolve();
        BackupPreferences.INSTANCE.resolve();
        AudioDeviceConnectionState.INSTANCE.resolve();
        ExportFlacProfilePrefs.INSTANCE.resolve();
        BPM.INSTANCE.resolve();
        KeyboardPreferences.INSTANCE.resolve();
        MiddleMouseNavigationSetting.INSTANCE.resolve();
        UpdatePreferences.INSTANCE.resolve();
        DefaultAudioPlaybackModeSetting.INSTANCE.resolve();
        TransportSyncMethodPreference.INSTANCE.resolve();
        TimeFormatPreferences.INSTANCE.resolve();
        PackageSortMode.INSTANCE.resolve();
        CachePreferences.INSTANCE.resolve();
        PluginScanPreferences.INSTANCE.resolve();
        BarRollCountSetting.INSTANCE.resolve();
        PluginSandboxPreferences.INSTANCE.resolve();
        VideoPreferences.INSTANCE.resolve();
        ControllerTakeOverModeSetting.INSTANCE.resolve();
        AudioBusRolePreferences.INSTANCE.resolve();
        PackageFilterModeSetting.INSTANCE.resolve();
        MidiTimecodeRatePreference.INSTANCE.resolve();
        PerformancePreferences.INSTANCE.resolve();
        // This is the last resolve; from the next line on, every object has been both loaded and
        // resolved.
        ExperimentalPreferences.INSTANCE.resolve();
        // Activate pass, again in constructor order. Every activate follows every resolve, so even
        // the first activation, GeneralPreferences, comes after ExperimentalPreferences has
        // resolved.
        GeneralPreferences.INSTANCE.activate();
        LanguagePreference.INSTANCE.activate();
        ThemePreferences.INSTANCE.activate();
        DisplayScalePreference.INSTANCE.activate();
        WindowPreferences.INSTANCE.activate();
        ChangeContext.INSTANCE.activate();
        ColorPreferences.INSTANCE.activate();
        FontPreferences.INSTANCE.activate();
        RemoteControlSurfaceSettings.INSTANCE.activate();
        ConnectableClientPrefs.INSTANCE.activate();
        UserInterfacePreferences.INSTANCE.activate();
        ControlSurfaceNumberSetting.INSTANCE.activate();
        ShortcutPreferences.INSTANCE.activate();
        ColorValue.INSTANCE.activate();
        ClipLengthPreference.INSTANCE.activate();
        MousePreferences.INSTANCE.activate();
        NotificationPreferences.INSTANCE.activate();
        RecordingPreferences.INSTANCE.activate();
        DummyAudioHostApi.INSTANCE6.activate();
        ControlSurfaceStringSetting.INSTANCE.activate();
        KeyboardLayoutPreferences.INSTANCE.activate();
        ConnectableAudioNodeType.instance.activate();
        LibraryLocationConfiguration.INSTANCE.activate();
        MonitoringPreferences.INSTANCE.activate();
        AlsaAudioHostApi.INSTANCE.activate();
        PluginManagementPreferences.INSTANCE.activate();
        ProjectPreferences.INSTANCE.activate();
        BrowserPreferences.INSTANCE.activate();
        TemplatePreferences.INSTANCE.activate();
        ContentBrowserPreferences.INSTANCE.activate();
        AudioBusSettings.INSTANCE.activate();
        AutomationPreferences.INSTANCE.activate();
        MixerPreferences.INSTANCE.activate();
        ConnectableAudioIoDevice.INSTANCE.activate();
        ConnectableAudioBus.INSTANCE.activate();
        TrackPreferences.INSTANCE.activate();
        AudioHostApi.INSTANCE.activate();
        ClipPreferences.INSTANCE.activate();
        DevicePreferences.INSTANCE.activate();
        AbstractSettingDefinition.INSTANCE.activate();
        SamplePreferences.INSTANCE.activate();
        InstrumentPreferences.INSTANCE.activate();
        LibraryPreferences.INSTANCE.activate();
        FileBrowserPreferences.INSTANCE.activate();
        RecentlyUsedDocumentPreference.INSTANCE.activate();
        MetronomePreferences.INSTANCE.activate();
        PulseAudioHostApi.INSTANCE.activate();
        TransportPreferences.INSTANCE.activate();
        ControlSurfaceSettings.INSTANCE.activate();
        DashboardPreferences.INSTANCE.activate();
        ControlSurfaceColorSetting.INSTANCE.activate();
        SyncPreferences.INSTANCE.activate();
        LatencyPreferences.INSTANCE.activate();
        MonoPortInfoType.INSTANCE.activate();
        EffectPreferences.INSTANCE.activate();
        AttributeItem.INSTANCE.activate();
        ModulatorPreferences.INSTANCE.activate();
        BufferSizePreference.INSTANCE.activate();
        SampleRatePreference.INSTANCE.activate();
        MidiPreferences.INSTANCE.activate();
        CoreAudioHostApi.INSTANCE5.activate();
        ControllerPreferences.INSTANCE.activate();
        AudioPortType.INSTANCE.activate();
        PenTabletPreferences.INSTANCE.activate();
        TouchPreferences.INSTANCE.activate();
        ScrollPreferences.INSTANCE.activate();
        ConnectableAudioBusMonoPortChooser.INSTANCE.activate();
        ZoomPreferences.INSTANCE.activate();
        EditingPreferences.INSTANCE.activate();
        GridPreferences.INSTANCE.activate();
        AudioIoDevice.INSTANCE.activate();
        MidiOutputSettings.INSTANCE.activate();
        FloatWindowStates.INSTANCE.activate();
        NotePreferences.INSTANCE.activate();
        EngineAudioPort.INSTANCE.activate();
        TelemetryPreferences.INSTANCE.activate();
        DeletedControlSurfaceInfoPreference.INSTANCE.activate();
        JackAudioHostApi.INSTANCE.activate();
        SelectedHardwareDeviceInfo.INSTANCE.activate();
        ControlSurfaceSignalSettings.INSTANCE.activate();
        CrossfadePreferences.INSTANCE.activate();
        ActivationPreferences.INSTANCE.activate();
        CombinedAudioHostApi.INSTANCE3.activate();
        AsioAudioHostApiPreferences.INSTANCE.activate();
        PhiIncoming.INSTANCE.activate();
        FadePreferences.INSTANCE.activate();
        StretchPreferences.INSTANCE.activate();
        NotePreviewPreferences.INSTANCE.activate();
        Copyable.INSTANCE.activate();
        DragOverEvent.INSTANCE.activate();
        SeparatedAudioHostApi.instance.activate();
        ExportPreferences.INSTANCE.activate();
        PopupBrowserPreferences.INSTANCE.activate();
        BinaryWriter.INSTANCE.activate();
        TempoPreferences.INSTANCE.activate();
        ImportPreferences.INSTANCE.activate();
        BackupPreferences.INSTANCE.activate();
        AudioDeviceConnectionState.INSTANCE.activate();
        ExportFlacProfilePrefs.INSTANCE.activate();
        BPM.INSTANCE.activate();
        KeyboardPreferences.INSTANCE.activate();
        MiddleMouseNavigationSetting.INSTANCE.activate();
        UpdatePreferences.INSTANCE.activate();
        DefaultAudioPlaybackModeSetting.INSTANCE.activate();
        TransportSyncMethodPreference.INSTANCE.activate();
        TimeFormatPreferences.INSTANCE.activate();
        PackageSortMode.INSTANCE.activate();
        CachePreferences.INSTANCE.activate();
        PluginScanPreferences.INSTANCE.activate();
        BarRollCountSetting.INSTANCE.activate();
        PluginSandboxPreferences.INSTANCE.activate();
        VideoPreferences.INSTANCE.activate();
        ControllerTakeOverModeSetting.INSTANCE.activate();
        AudioBusRolePreferences.INSTANCE.activate();
        PackageFilterModeSetting.INSTANCE.activate();
        MidiTimecodeRatePreference.INSTANCE.activate();
        PerformancePreferences.INSTANCE.activate();
        // When this returns, every pass has run for every listed object. An exception from any
        // call propagates out of initialize and registerPreferences, and the calls after it in the
        // sequence never run.
        ExperimentalPreferences.INSTANCE.activate();
    }
}
