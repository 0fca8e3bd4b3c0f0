/*
 * Defines the engine configuration settings as a single descriptor. It builds one definition
 * object per setting, list, signal or action on first use, registers all of them in addSettings,
 * and then dispatches every keyed read, write and call onto an AudioDeviceManager. Each definition
 * is given a numeric id, and the same id reappears as a case label in the dispatch switches. For
 * example, an int written with key 9705 lands in the sample rate field, and an action invoked with
 * key 9669 runs the opened-device callback. Callers come in through the generic Res or ModelObject
 * overrides at the bottom, which cast to AudioDeviceManager and forward to the typed overloads.
 * Keys that none of the switches match fall through to the superclass, except in
 * createEngineObject, which returns null for them.
 */
package com.drarovan.controlsurface.prefs;

import java.util.List;

import unnamed.ActionArgument;
import unnamed.ActionParameter;
import unnamed.ActionRef;
import unnamed.AskEngineToReloadAudioDevice;
import unnamed.AskEngineToSwitchToReloadedAudioDevice;
import unnamed.BoolType;
import unnamed.BooleanParameter2;
import unnamed.CheckPluginHostProcessIsResponding;
import unnamed.ConnectedHardwareChanged;
import unnamed.ControllerObject;
import unnamed.CrashEngine;
import unnamed.EngineObject;
import unnamed.EnumParameter2;
import unnamed.HardwareController;
import unnamed.HardwareControllerType;
import unnamed.Int32Type;
import unnamed.IntParameter;
import unnamed.ItemDescriptor;
import unnamed.ListSetting;
import unnamed.LongProperty;
import unnamed.MidiInputMappings;
import unnamed.MidiMappingSet;
import unnamed.ObjectParameter;
import unnamed.ParameterBridge;
import unnamed.ParameterValue;
import unnamed.PingEngineObjectManagerThread;
import unnamed.ReferenceStrength;
import unnamed.ResourceBinding2;
import unnamed.RoutingResourceHolder;
import unnamed.Signal2;
import unnamed.SimulateAudioHostApiCrash;
import unnamed.SimulateAudioThreadDying;
import unnamed.SimulateAudioThreadHang;
import unnamed.SimulateAudioThreadHangWhileProcessingAudio;
import unnamed.SimulateObjectManagerThreadHang;
import unnamed.SettingsObject;
import unnamed.StringSetting;
import unnamed.StringType;
import unnamed.VoidType;
import unnamed.WavBitDepths;

/**
 * The constructor is private, so INSTANCE is the only descriptor of this class, and every
 * definition built below is handed INSTANCE as its owner.
 */
public class EngineConfigurationSettings extends ItemDescriptor {


    /**
     * Static fields initialise in textual order. INSTANCE is therefore built while the caches
     * declared below still hold their defaults, and their explicit null initialisers run
     * afterwards, so any getter call made during this construction would be cached and then
     * cleared again.
     */
    public final static EngineConfigurationSettings INSTANCE = new EngineConfigurationSettings();

    private EngineConfigurationSettings() {
        // The string and number are passed straight to ItemDescriptor and nothing else is set up
        // here; every setting is created later, on first use, by its own getter.
        super("engine_configuration", 415);
    }

    @Override
    public boolean isUsingEngineBackend() {
        // Answers false unconditionally for this descriptor; the result depends on no setting or
        // state held here.
        return false;
    }

    @Override
    public Class getPreferencesClass() {
        // This must name the same class that createSettingsState builds, because every typed
        // dispatch method below casts its model object to AudioDeviceManager and would throw
        // ClassCastException on anything else.
        return AudioDeviceManager.class;
    }

    protected AudioDeviceManager createSettingsState() {
        // Returns a new default AudioDeviceManager on each call. createModelObject delegates here,
        // so this is where the object that every typed overload later receives is made.
        return new AudioDeviceManager();
    }

    @Override
    public void reset() {
        // Adds nothing beyond the superclass reset. The static definition caches in this class are
        // not touched, so definitions built before a reset are reused after it.
        super.reset();
    }

    /**
     * Cache for the preferences definition. Like every cache below, it is static, filled by the
     * first getter call and then returned as is, so all callers share one definition object.
     */
    private static ObjectParameter preferences = null;

    /**
     * int5480
     */
    public ObjectParameter getPreferences() {
        // Only the first call constructs. Later calls, including the one made from addSettings,
        // get the same object, so anything configured inside this block happens once per class
        // load.
        if (preferences == null) {
            // The id 5480 is the key that setObjectProperty and getObjectProperty switch on to
            // reach the preferences model; no other object dispatcher here has a case for it. The
            // reference is STRONG, unlike the SHARED device and current-project references.
            preferences = new ObjectParameter("preferences", 5480, INSTANCE, PreferencesType.INSTANCE, ReferenceStrength.STRONG, "preferences", false, 0x108);
        }
        // The call sits inside an assert, so it and its non-null check run only when the JVM has
        // assertions enabled; with assertions off this line evaluates nothing.
        assert FloatEnginePreferences.setCodeGenEnabled(preferences != null);
        return preferences;
    }

    /**
     * Cache for the input device definition, built once by getAudioInputDevice and shared by all
     * later callers.
     */
    private static ObjectParameter audioInputDevice = null;

    /**
     * int13539
     */
    public ObjectParameter getAudioInputDevice() {
        if (audioInputDevice == null) {
            // The id 13539 pairs with the 13539 cases in the object dispatchers, where the value
            // is cast to AudioOutputPrefs. The target type is AudioIoDevice and the reference is
            // SHARED.
            audioInputDevice = new ObjectParameter("audio_input_device", 13539, INSTANCE, AudioIoDevice.INSTANCE, ReferenceStrength.SHARED, "audio_input_device", true, 0x18c);
            // The not_engine attribute is added inside the null check, so it is attached once,
            // when the definition is created. The output device, the open flag, the
            // engine-connected flag and the sample rate carry the same mark.
            audioInputDevice.addAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(audioInputDevice != null);
        return audioInputDevice;
    }

    /**
     * Cache for the output device definition, filled on the first getAudioOutputDevice call.
     */
    private static ObjectParameter audioOutputDevice = null;

    /**
     * int13540
     */
    public ObjectParameter getAudioOutputDevice() {
        if (audioOutputDevice == null) {
            // Built the same way as the input device but with id 13540, which the object
            // dispatchers route to the output device fields and setters.
            audioOutputDevice = new ObjectParameter("audio_output_device", 13540, INSTANCE, AudioIoDevice.INSTANCE, ReferenceStrength.SHARED, "audio_output_device", true, 0x18c);
            // Marked not_engine once, at creation, just like the input device.
            audioOutputDevice.addAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(audioOutputDevice != null);
        return audioOutputDevice;
    }

    /**
     * Cache for the device-open flag; the getter has no get prefix, but it still returns the
     * definition, not the flag's value.
     */
    private static BooleanParameter2 isAudioDeviceOpen = null;

    /**
     * int9668
     */
    public BooleanParameter2 isAudioDeviceOpen() {
        if (isAudioDeviceOpen == null) {
            // The flag defaults to false. Key 9668 has a case in all six boolean dispatchers, and
            // setBooleanValue routes it to setAudioDeviceOpen.
            isAudioDeviceOpen = new BooleanParameter2("is_audio_device_open", 9668, INSTANCE, false, 0x18a);
            // Marked not_engine at creation, so the mark is present from the first call on.
            isAudioDeviceOpen.addAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(isAudioDeviceOpen != null);
        return isAudioDeviceOpen;
    }

    /**
     * Cache for the list of projects to connect to, created on the first getProjectsToConnectTo
     * call.
     */
    private static ListSetting projectsToConnectTo = null;

    /**
     * int14143
     */
    public ListSetting getProjectsToConnectTo() {
        if (projectsToConnectTo == null) {
            // The list holds ProjectType elements by STRONG reference, and each element is named
            // project_to_connect_to. Key 14143 is routed to the list, size, index, element, clear
            // and action methods of AudioDeviceManager.
            projectsToConnectTo = new ListSetting("projects_to_connect_to", 14143, INSTANCE, ProjectType.INSTANCE, ReferenceStrength.STRONG, "project_to_connect_to", 0, null, 0x188);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(projectsToConnectTo != null);
        return projectsToConnectTo;
    }

    /**
     * Cache for the current project definition.
     */
    private static ObjectParameter currentProject = null;

    /**
     * int14146
     */
    public ObjectParameter getCurrentProject() {
        if (currentProject == null) {
            // This definition uses the same ProjectType as the list above, but it holds its target
            // SHARED. Key 14146 is one of only two keys, the other being 2538, that setObjectValue
            // handles.
            currentProject = new ObjectParameter("current_project", 14146, INSTANCE, ProjectType.INSTANCE, ReferenceStrength.SHARED, "current_project", true, 0x18a);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(currentProject != null);
        return currentProject;
    }

    /**
     * Cache for the keep-device-open flag.
     */
    private static BooleanParameter2 shouldKeepAudioDeviceOpenWhenNoProjectsToConnectTo = null;

    /**
     * int14145
     */
    public BooleanParameter2 getShouldKeepAudioDeviceOpenWhenNoProjectsToConnectTo() {
        if (shouldKeepAudioDeviceOpenWhenNoProjectsToConnectTo == null) {
            // The flag defaults to true. It is one of only two boolean definitions here that start
            // true; the other is areEngineAssertionsEnabled.
            shouldKeepAudioDeviceOpenWhenNoProjectsToConnectTo = new BooleanParameter2("should_keep_audio_device_open_when_no_projects_to_connect_to", 14145, INSTANCE, true, 138);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(shouldKeepAudioDeviceOpenWhenNoProjectsToConnectTo != null);
        return shouldKeepAudioDeviceOpenWhenNoProjectsToConnectTo;
    }

    /**
     * Cache for the engine-connected flag; as with the device-open flag, the getter returns the
     * definition and not a boolean.
     */
    private static BooleanParameter2 isEngineConnected = null;

    /**
     * int866
     */
    public BooleanParameter2 isEngineConnected() {
        if (isEngineConnected == null) {
            // Key 866 is handled by the boolean property, attribute, ref and field dispatchers.
            // setBooleanValue has no case for it, so a value write with key 866 reaches the
            // superclass.
            isEngineConnected = new BooleanParameter2("is_engine_connected", 866, INSTANCE, false, 0x188);
            // Marked not_engine once, together with the construction above.
            isEngineConnected.addAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(isEngineConnected != null);
        return isEngineConnected;
    }

    /**
     * Cache for the non-native plugin host executable path setting.
     */
    private static StringSetting pluginHostExecutableNonNative = null;

    /**
     * int911
     */
    public StringSetting getPluginHostExecutableNonNative() {
        if (pluginHostExecutableNonNative == null) {
            // The setting has no default value and the bounds 0 and Integer.MAX_VALUE. Key 911 is
            // assigned straight into the field by setStringProperty and read back through
            // getPluginHostExecutableNonNative.
            pluginHostExecutableNonNative = new StringSetting("plugin_host_executable_non_native", 911, INSTANCE, null, null, 0, Integer.MAX_VALUE, 0x108);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(pluginHostExecutableNonNative != null);
        return pluginHostExecutableNonNative;
    }

    /**
     * Cache for the native plugin host executable path setting.
     */
    private static StringSetting pluginHostExecutableNative = null;

    /**
     * int912
     */
    public StringSetting getPluginHostExecutableNative() {
        if (pluginHostExecutableNative == null) {
            // Mirrors the non-native setting with key 912, which the two string dispatchers route
            // to the native field and getter.
            pluginHostExecutableNative = new StringSetting("plugin_host_executable_native", 912, INSTANCE, null, null, 0, Integer.MAX_VALUE, 0x108);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(pluginHostExecutableNative != null);
        return pluginHostExecutableNative;
    }

    /**
     * Cache for the audio host API plugins directory setting.
     */
    private static StringSetting audioHostApiPluginsDir = null;

    /**
     * int13763
     */
    public StringSetting getAudioHostApiPluginsDir() {
        if (audioHostApiPluginsDir == null) {
            // Same shape as the two executable settings. Key 13763 is the third and last string
            // key that the string dispatchers handle.
            audioHostApiPluginsDir = new StringSetting("audio_host_api_plugins_dir", 13763, INSTANCE, null, null, 0, Integer.MAX_VALUE, 0x108);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(audioHostApiPluginsDir != null);
        return audioHostApiPluginsDir;
    }

    /**
     * Cache for the recording correction offset definition.
     */
    private static IntParameter recordingCorrectionOffset = null;

    /**
     * int5329
     */
    public IntParameter getRecordingCorrectionOffset() {
        if (recordingCorrectionOffset == null) {
            // Defaults to 0, and its bounds are the whole int range, so no int falls outside them.
            // Key 5329 has a case in every int and int-ref dispatcher, as does 11543.
            recordingCorrectionOffset = new IntParameter("recording_correction_offset", 5329, INSTANCE, 0, 0x18a, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(recordingCorrectionOffset != null);
        return recordingCorrectionOffset;
    }

    /**
     * Cache for the recording bit depth definition.
     */
    private static EnumParameter2 audioRecordingBitDepth = null;

    /**
     * int14574
     */
    public EnumParameter2 getAudioRecordingBitDepth() {
        if (audioRecordingBitDepth == null) {
            // The default is whatever WavBitDepths holds at index 1. Key 14574 is the only binding
            // key here, and every binding dispatcher casts values for it to ResourceBinding2.
            audioRecordingBitDepth = new EnumParameter2("audio_recording_bit_depth", 14574, INSTANCE, WavBitDepths.INSTANCE, WavBitDepths.INSTANCE.get(1), 0x18a);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(audioRecordingBitDepth != null);
        return audioRecordingBitDepth;
    }

    /**
     * Cache for the pre-roll metronome flag; the getter name keeps an is prefix even though it
     * returns the definition.
     */
    private static BooleanParameter2 alwaysPlayMetronomeDuringPreRoll = null;

    /**
     * int5385
     */
    public BooleanParameter2 isAlwaysPlayMetronomeDuringPreRoll() {
        if (alwaysPlayMetronomeDuringPreRoll == null) {
            // Defaults to false. The attribute, ref and field dispatchers reach this flag for key
            // 5385 through setters with shortened names.
            alwaysPlayMetronomeDuringPreRoll = new BooleanParameter2("always_play_metronome_during_pre_roll", 5385, INSTANCE, false, 0x18a);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(alwaysPlayMetronomeDuringPreRoll != null);
        return alwaysPlayMetronomeDuringPreRoll;
    }

    /**
     * Cache for the Wigsola settings definition.
     */
    private static ObjectParameter wigsolaSettings = null;

    /**
     * int2538
     */
    public ObjectParameter getWigsolaSettings() {
        if (wigsolaSettings == null) {
            // The target is held STRONG. Key 2538 has a case in all six object dispatchers, and
            // each of them casts the value to WigsolaSettings.
            wigsolaSettings = new ObjectParameter("wigsola_settings", 2538, INSTANCE, WigsolaSettingsType.INSTANCE, ReferenceStrength.STRONG, "wigsola_settings", true, 0x18a);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(wigsolaSettings != null);
        return wigsolaSettings;
    }

    /**
     * Cache for the memory-leak detection flag.
     */
    private static BooleanParameter2 shouldDetectEngineMemoryLeaks = null;

    /**
     * int4875
     */
    public BooleanParameter2 isShouldDetectEngineMemoryLeaks() {
        if (shouldDetectEngineMemoryLeaks == null) {
            // Defaults to false; key 4875 is routed the same way in all six boolean dispatchers.
            shouldDetectEngineMemoryLeaks = new BooleanParameter2("should_detect_engine_memory_leaks", 4875, INSTANCE, false, 0x18a);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(shouldDetectEngineMemoryLeaks != null);
        return shouldDetectEngineMemoryLeaks;
    }

    /**
     * Cache for the document-invariant check flag.
     */
    private static BooleanParameter2 shouldCheckDocumentInvariants = null;

    /**
     * int5368
     */
    public BooleanParameter2 isShouldCheckDocumentInvariants() {
        if (shouldCheckDocumentInvariants == null) {
            // Defaults to false and is dispatched under key 5368.
            shouldCheckDocumentInvariants = new BooleanParameter2("should_check_document_invariants", 5368, INSTANCE, false, 0x18a);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(shouldCheckDocumentInvariants != null);
        return shouldCheckDocumentInvariants;
    }

    /**
     * Cache for the engine assertions flag.
     */
    private static BooleanParameter2 areEngineAssertionsEnabled = null;

    /**
     * int5369
     */
    public BooleanParameter2 areEngineAssertionsEnabled() {
        if (areEngineAssertionsEnabled == null) {
            // Defaults to true, which is unlike most boolean definitions here. Key 5369 reaches
            // isAreEngineAssertionsEnabled on reads and setAreEngineAssertionsEnabled on value
            // writes.
            areEngineAssertionsEnabled = new BooleanParameter2("are_engine_assertions_enabled", 5369, INSTANCE, true, 0x18a);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(areEngineAssertionsEnabled != null);
        return areEngineAssertionsEnabled;
    }

    /**
     * Cache for the native parent window handle definition.
     */
    private static LongProperty nativeParentWindowHandle = null;

    /**
     * int7435
     */
    public LongProperty getNativeParentWindowHandle() {
        if (nativeParentWindowHandle == null) {
            // Defaults to 0L, with the whole long range as bounds. Key 7435 is the only long key,
            // and it has a case in all six long and long-ref dispatchers.
            nativeParentWindowHandle = new LongProperty("native_parent_window_handle", 7435, INSTANCE, 0L, 0x18a, Long.MIN_VALUE, Long.MAX_VALUE);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(nativeParentWindowHandle != null);
        return nativeParentWindowHandle;
    }

    /**
     * Cache for the sample rate definition.
     */
    private static IntParameter sampleRate = null;

    /**
     * int9705
     */
    public IntParameter getSampleRate() {
        if (sampleRate == null) {
            // Defaults to 0 over the whole int range. Key 9705 is handled by the int property,
            // attribute and ref dispatchers, but setIntValue has no case for it.
            sampleRate = new IntParameter("sample_rate", 9705, INSTANCE, 0, 0x18c, Integer.MIN_VALUE, Integer.MAX_VALUE);
            // Marked not_engine once, when the definition is first built.
            sampleRate.addAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(sampleRate != null);
        return sampleRate;
    }

    /**
     * Cache for the plugin host tracing flag.
     */
    private static BooleanParameter2 shouldTraceInPluginHost = null;

    /**
     * int10418
     */
    public BooleanParameter2 isShouldTraceInPluginHost() {
        if (shouldTraceInPluginHost == null) {
            // Defaults to false and is dispatched under key 10418.
            shouldTraceInPluginHost = new BooleanParameter2("should_trace_in_plugin_host", 10418, INSTANCE, false, 0x18a);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(shouldTraceInPluginHost != null);
        return shouldTraceInPluginHost;
    }

    /**
     * Cache for the plugin host debugging flag.
     */
    private static BooleanParameter2 shouldDebugPluginHost = null;

    /**
     * int10420
     */
    public BooleanParameter2 isShouldDebugPluginHost() {
        if (shouldDebugPluginHost == null) {
            // Defaults to false and is dispatched under key 10420, right next to the tracing flag.
            shouldDebugPluginHost = new BooleanParameter2("should_debug_plugin_host", 10420, INSTANCE, false, 0x18a);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(shouldDebugPluginHost != null);
        return shouldDebugPluginHost;
    }

    /**
     * Cache for the partial-notes flag.
     */
    private static BooleanParameter2 playPartialNotes = null;

    /**
     * int10630
     */
    public BooleanParameter2 isPlayPartialNotes() {
        if (playPartialNotes == null) {
            // Defaults to false and is dispatched under key 10630.
            playPartialNotes = new BooleanParameter2("play_partial_notes", 10630, INSTANCE, false, 0x18a);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(playPartialNotes != null);
        return playPartialNotes;
    }

    /**
     * Cache for the hardware controllers list definition.
     */
    private static ListSetting hardwareControllers = null;

    /**
     * int10753
     */
    public ListSetting getHardwareControllers() {
        if (hardwareControllers == null) {
            // The list holds HardwareControllerType elements STRONG, and each element is named
            // hardware_controller. For key 10753, getIndexOf casts its value to HardwareController
            // and then to ControllerObject.
            hardwareControllers = new ListSetting("hardware_controllers", 10753, INSTANCE, HardwareControllerType.INSTANCE, ReferenceStrength.STRONG, "hardware_controller", 0, null, 0x188);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(hardwareControllers != null);
        return hardwareControllers;
    }

    /**
     * Cache for the direct MIDI input mappings list definition.
     */
    private static ListSetting directMidiInputMappings = null;

    /**
     * int10675
     */
    public ListSetting getDirectMidiInputMappings() {
        if (directMidiInputMappings == null) {
            // The element name matches the list name here, unlike the two other lists. Key 10675
            // routes to the MIDI mapping methods, which receive elements cast to MidiMappingSet.
            directMidiInputMappings = new ListSetting("direct_midi_input_mappings", 10675, INSTANCE, MidiInputMappings.INSTANCE, ReferenceStrength.STRONG, "direct_midi_input_mappings", 0, null, 0x381);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(directMidiInputMappings != null);
        return directMidiInputMappings;
    }

    /**
     * Cache for the underrun simulation flag.
     */
    private static BooleanParameter2 shouldSimulateUnderruns = null;

    /**
     * int11206
     */
    public BooleanParameter2 isShouldSimulateUnderruns() {
        if (shouldSimulateUnderruns == null) {
            // Defaults to false and is dispatched under key 11206.
            shouldSimulateUnderruns = new BooleanParameter2("should_simulate_underruns", 11206, INSTANCE, false, 0x18a);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(shouldSimulateUnderruns != null);
        return shouldSimulateUnderruns;
    }

    /**
     * Cache for the physical HDD simulation flag.
     */
    private static BooleanParameter2 shouldSimulatePhysicalHddPerformance = null;

    /**
     * int13343
     */
    public BooleanParameter2 isShouldSimulatePhysicalHddPerformance() {
        if (shouldSimulatePhysicalHddPerformance == null) {
            // Defaults to false. Key 13343 reaches setters with shortened names in the attribute,
            // ref and field dispatchers.
            shouldSimulatePhysicalHddPerformance = new BooleanParameter2("should_simulate_physical_hdd_performance", 13343, INSTANCE, false, 0x18a);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(shouldSimulatePhysicalHddPerformance != null);
        return shouldSimulatePhysicalHddPerformance;
    }

    /**
     * Cache for the media manager wait-per-open flag.
     */
    private static BooleanParameter2 shouldMediaManagerWaitForEachOpen = null;

    /**
     * int14734
     */
    public BooleanParameter2 isShouldMediaManagerWaitForEachOpen() {
        if (shouldMediaManagerWaitForEachOpen == null) {
            // Defaults to false and is dispatched under key 14734, the highest boolean key, which
            // is the last case in each boolean switch.
            shouldMediaManagerWaitForEachOpen = new BooleanParameter2("should_media_manager_wait_for_each_open", 14734, INSTANCE, false, 0x18a);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(shouldMediaManagerWaitForEachOpen != null);
        return shouldMediaManagerWaitForEachOpen;
    }

    /**
     * Cache for the computer keyboard note input flag.
     */
    private static BooleanParameter2 isComputerKeyboardNoteInputEnabled = null;

    /**
     * int11350
     */
    public BooleanParameter2 isComputerKeyboardNoteInputEnabled() {
        if (isComputerKeyboardNoteInputEnabled == null) {
            // Defaults to false and is dispatched under key 11350.
            isComputerKeyboardNoteInputEnabled = new BooleanParameter2("is_computer_keyboard_note_input_enabled", 11350, INSTANCE, false, 0x18a);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(isComputerKeyboardNoteInputEnabled != null);
        return isComputerKeyboardNoteInputEnabled;
    }

    /**
     * Cache for the not-responding timeout definition.
     */
    private static IntParameter audioDeviceNotRespondingTimeout = null;

    /**
     * int11543
     */
    public IntParameter getAudioDeviceNotRespondingTimeout() {
        if (audioDeviceNotRespondingTimeout == null) {
            // Defaults to 5000 with bounds 500 and 20000. setIntProperty stores key 11543 through
            // a short cast, and every value inside these bounds fits in a short, which tops out at
            // 32767.
            audioDeviceNotRespondingTimeout = new IntParameter("audio_device_not_responding_timeout", 11543, INSTANCE, 5000, 0x18a, 500, 20000);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(audioDeviceNotRespondingTimeout != null);
        return audioDeviceNotRespondingTimeout;
    }

    /**
     * Cache for the media manager logging flag.
     */
    private static BooleanParameter2 isEngineMediaManagerLoggingEnabled = null;

    /**
     * int13412
     */
    public BooleanParameter2 isEngineMediaManagerLoggingEnabled() {
        if (isEngineMediaManagerLoggingEnabled == null) {
            // Defaults to false and is dispatched under key 13412.
            isEngineMediaManagerLoggingEnabled = new BooleanParameter2("is_engine_media_manager_logging_enabled", 13412, INSTANCE, false, 0x18a);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(isEngineMediaManagerLoggingEnabled != null);
        return isEngineMediaManagerLoggingEnabled;
    }

    /**
     * Cache for the memory statistics dump flag.
     */
    private static BooleanParameter2 shouldEngineDumpMemoryUsageStatistics = null;

    /**
     * int13968
     */
    public BooleanParameter2 isShouldEngineDumpMemoryUsageStatistics() {
        if (shouldEngineDumpMemoryUsageStatistics == null) {
            // Defaults to false and is dispatched under key 13968.
            shouldEngineDumpMemoryUsageStatistics = new BooleanParameter2("should_engine_dump_memory_usage_statistics", 13968, INSTANCE, false, 0x18a);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(shouldEngineDumpMemoryUsageStatistics != null);
        return shouldEngineDumpMemoryUsageStatistics;
    }

    /**
     * Cache for the crash-engine signal definition.
     */
    private static Signal2 crashEngine = null;

    /**
     * int4797
     */
    public Signal2 getCrashEngine() {
        if (crashEngine == null) {
            // A void signal with no arguments. For key 4797, createEngineObject builds a
            // CrashEngine, and setEngineObject hands it to setCrashEngine.
            crashEngine = new Signal2("crash_engine", 4797, INSTANCE, VoidType.getInstance(), new ActionArgument[]{}, false);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(crashEngine != null);
        return crashEngine;
    }

    /**
     * Cache for the simulated assertion failure signal.
     */
    private static Signal2 simulateAssertionFailure = null;

    /**
     * int14742
     */
    public Signal2 getSimulateAssertionFailure() {
        if (simulateAssertionFailure == null) {
            // A void signal with no arguments. For key 14742, createEngineObject builds a
            // ParameterBridge, and setEngineObject passes it to setSimulateAssertionFailure.
            simulateAssertionFailure = new Signal2("simulate_assertion_failure", 14742, INSTANCE, VoidType.getInstance(), new ActionArgument[]{}, false);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(simulateAssertionFailure != null);
        return simulateAssertionFailure;
    }

    /**
     * Cache for the device-opened action definition.
     */
    private static ActionParameter engineOpenedAudioDevice = null;

    /**
     * int9669
     */
    public ActionParameter getEngineOpenedAudioDevice() {
        if (engineOpenedAudioDevice == null) {
            // Declares four arguments: two device objects and two Int32 values. invokeAction reads
            // them by position for key 9669 and unboxes the two ints with Integer casts, so a list
            // holding any other number type would throw ClassCastException.
            engineOpenedAudioDevice = new ActionParameter("engine_opened_audio_device", 9669, INSTANCE, VoidType.getInstance(), new ActionArgument[]{
            new ActionArgument("audio_input_device", AudioIoDevice.INSTANCE.getObjectType()),
            new ActionArgument("audio_output_device", AudioIoDevice.INSTANCE.getObjectType()),
            new ActionArgument("sample_rate", Int32Type.getInstance()),
            new ActionArgument("block_size", Int32Type.getInstance()),
        }, false);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(engineOpenedAudioDevice != null);
        return engineOpenedAudioDevice;
    }

    /**
     * Cache for the device-closed action definition.
     */
    private static ActionParameter engineClosedAudioDevice = null;

    /**
     * int9673
     */
    public ActionParameter getEngineClosedAudioDevice() {
        if (engineClosedAudioDevice == null) {
            // Takes no arguments, and invokeAction ignores the argument list for key 9673 and
            // calls onDeviceClosed.
            engineClosedAudioDevice = new ActionParameter("engine_closed_audio_device", 9673, INSTANCE, VoidType.getInstance(), new ActionArgument[]{}, false);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(engineClosedAudioDevice != null);
        return engineClosedAudioDevice;
    }

    /**
     * Cache for the failed-to-open action definition.
     */
    private static ActionParameter engineFailedToOpenAudioDevice = null;

    /**
     * int9670
     */
    public ActionParameter getEngineFailedToOpenAudioDevice() {
        if (engineFailedToOpenAudioDevice == null) {
            // Takes a single string reason. invokeAction converts element 0 with toString, so a
            // null first element throws NullPointerException there.
            engineFailedToOpenAudioDevice = new ActionParameter("engine_failed_to_open_audio_device", 9670, INSTANCE, VoidType.getInstance(), new ActionArgument[]{
            new ActionArgument("reason", StringType.getInstance()),
        }, false);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(engineFailedToOpenAudioDevice != null);
        return engineFailedToOpenAudioDevice;
    }

    /**
     * Cache for the connected-hardware-changed signal.
     */
    private static Signal2 connectedHardwareChanged = null;

    /**
     * int10088
     */
    public Signal2 getConnectedHardwareChanged() {
        if (connectedHardwareChanged == null) {
            // A void, argument-free signal. Key 10088 makes createEngineObject build a
            // ConnectedHardwareChanged bound to the manager.
            connectedHardwareChanged = new Signal2("connected_hardware_changed", 10088, INSTANCE, VoidType.getInstance(), new ActionArgument[]{}, false);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(connectedHardwareChanged != null);
        return connectedHardwareChanged;
    }

    /**
     * Cache for the simulated audio thread death signal.
     */
    private static Signal2 simulateAudioThreadDying = null;

    /**
     * int11516
     */
    public Signal2 getSimulateAudioThreadDying() {
        if (simulateAudioThreadDying == null) {
            // Argument-free; createEngineObject and setEngineObject pair key 11516 with
            // SimulateAudioThreadDying.
            simulateAudioThreadDying = new Signal2("simulate_audio_thread_dying", 11516, INSTANCE, VoidType.getInstance(), new ActionArgument[]{}, false);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(simulateAudioThreadDying != null);
        return simulateAudioThreadDying;
    }

    /**
     * Cache for the simulated object manager thread hang signal.
     */
    private static Signal2 simulateObjectManagerThreadHang = null;

    /**
     * int12413
     */
    public Signal2 getSimulateObjectManagerThreadHang() {
        if (simulateObjectManagerThreadHang == null) {
            // Argument-free; key 12413 maps to SimulateObjectManagerThreadHang in both
            // engine-object dispatchers.
            simulateObjectManagerThreadHang = new Signal2("simulate_object_manager_thread_hang", 12413, INSTANCE, VoidType.getInstance(), new ActionArgument[]{}, false);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(simulateObjectManagerThreadHang != null);
        return simulateObjectManagerThreadHang;
    }

    /**
     * Cache for the simulated audio thread hang signal.
     */
    private static Signal2 simulateAudioThreadHang = null;

    /**
     * int11524
     */
    public Signal2 getSimulateAudioThreadHang() {
        if (simulateAudioThreadHang == null) {
            // Argument-free; key 11524 maps to SimulateAudioThreadHang.
            simulateAudioThreadHang = new Signal2("simulate_audio_thread_hang", 11524, INSTANCE, VoidType.getInstance(), new ActionArgument[]{}, false);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(simulateAudioThreadHang != null);
        return simulateAudioThreadHang;
    }

    /**
     * Cache for the signal that simulates a hang during audio processing.
     */
    private static Signal2 simulateAudioThreadHangWhileProcessingAudio = null;

    /**
     * int11533
     */
    public Signal2 getSimulateAudioThreadHangWhileProcessingAudio() {
        if (simulateAudioThreadHangWhileProcessingAudio == null) {
            // Argument-free; key 11533 maps to SimulateAudioThreadHangWhileProcessingAudio.
            simulateAudioThreadHangWhileProcessingAudio = new Signal2("simulate_audio_thread_hang_while_processing_audio", 11533, INSTANCE, VoidType.getInstance(), new ActionArgument[]{}, false);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(simulateAudioThreadHangWhileProcessingAudio != null);
        return simulateAudioThreadHangWhileProcessingAudio;
    }

    /**
     * Cache for the simulated audio host API crash signal.
     */
    private static Signal2 simulateAudioHostApiCrash = null;

    /**
     * int13766
     */
    public Signal2 getSimulateAudioHostApiCrash() {
        if (simulateAudioHostApiCrash == null) {
            // Argument-free; key 13766 maps to SimulateAudioHostApiCrash in the engine-object and
            // signal dispatchers.
            simulateAudioHostApiCrash = new Signal2("simulate_audio_host_api_crash", 13766, INSTANCE, VoidType.getInstance(), new ActionArgument[]{}, false);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(simulateAudioHostApiCrash != null);
        return simulateAudioHostApiCrash;
    }

    /**
     * Cache for the audio-thread-died action definition.
     */
    private static ActionParameter audioThreadDied = null;

    /**
     * int11515
     */
    public ActionParameter getAudioThreadDied() {
        if (audioThreadDied == null) {
            // Declares a string reason and a boolean flag. invokeAction passes the reason through
            // toString and casts the flag to Boolean before unboxing it.
            audioThreadDied = new ActionParameter("audio_thread_died", 11515, INSTANCE, VoidType.getInstance(), new ActionArgument[]{
            new ActionArgument("reason", StringType.getInstance()),
            new ActionArgument("should_try_to_reconnect", BoolType.getInstance()),
        }, false);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(audioThreadDied != null);
        return audioThreadDied;
    }

    /**
     * Cache for the hung-while-processing action.
     */
    private static ActionParameter audioThreadHungWhileProcessingAudio = null;

    /**
     * int11531
     */
    public ActionParameter getAudioThreadHungWhileProcessingAudio() {
        if (audioThreadHungWhileProcessingAudio == null) {
            // Argument-free; invokeAction maps key 11531 to onAudioThreadHungWhileProcessingAudio.
            audioThreadHungWhileProcessingAudio = new ActionParameter("audio_thread_hung_while_processing_audio", 11531, INSTANCE, VoidType.getInstance(), new ActionArgument[]{}, false);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(audioThreadHungWhileProcessingAudio != null);
        return audioThreadHungWhileProcessingAudio;
    }

    /**
     * Cache for the no-longer-hung action.
     */
    private static ActionParameter audioThreadNoLongerHungWhileProcessingAudio = null;

    /**
     * int11532
     */
    public ActionParameter getAudioThreadNoLongerHungWhileProcessingAudio() {
        if (audioThreadNoLongerHungWhileProcessingAudio == null) {
            // Argument-free; key 11532 is the counterpart of 11531 and calls
            // onAudioThreadNoLongerHungWhileProcessingAudio.
            audioThreadNoLongerHungWhileProcessingAudio = new ActionParameter("audio_thread_no_longer_hung_while_processing_audio", 11532, INSTANCE, VoidType.getInstance(), new ActionArgument[]{}, false);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(audioThreadNoLongerHungWhileProcessingAudio != null);
        return audioThreadNoLongerHungWhileProcessingAudio;
    }

    /**
     * Cache for the ping signal sent to the object manager thread.
     */
    private static Signal2 pingEngineObjectManagerThread = null;

    /**
     * int12408
     */
    public Signal2 getPingEngineObjectManagerThread() {
        if (pingEngineObjectManagerThread == null) {
            // Carries one Int32 ping_request_id. createEngineObject passes args[0], cast to
            // Integer, into PingEngineObjectManagerThread, so a call with args {7} builds the
            // object with request id 7.
            pingEngineObjectManagerThread = new Signal2("ping_engine_object_manager_thread", 12408, INSTANCE, VoidType.getInstance(), new ActionArgument[]{
            new ActionArgument("ping_request_id", Int32Type.getInstance()),
        }, false);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(pingEngineObjectManagerThread != null);
        return pingEngineObjectManagerThread;
    }

    /**
     * Cache for the ping-received action.
     */
    private static ActionParameter pingReceivedFromEngineObjectManagerThread = null;

    /**
     * int12409
     */
    public ActionParameter getPingReceivedFromEngineObjectManagerThread() {
        if (pingReceivedFromEngineObjectManagerThread == null) {
            // Carries the same ping_request_id argument as the ping signal, and invokeAction
            // unboxes it from element 0 for onPingReceivedFromEngineObjectManagerThread.
            pingReceivedFromEngineObjectManagerThread = new ActionParameter("ping_received_from_engine_object_manager_thread", 12409, INSTANCE, VoidType.getInstance(), new ActionArgument[]{
            new ActionArgument("ping_request_id", Int32Type.getInstance()),
        }, false);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(pingReceivedFromEngineObjectManagerThread != null);
        return pingReceivedFromEngineObjectManagerThread;
    }

    /**
     * Cache for the plugin host responsiveness check signal.
     */
    private static Signal2 checkIfPluginHostProcessIsResponding = null;

    /**
     * int12326
     */
    public Signal2 getCheckIfPluginHostProcessIsResponding() {
        if (checkIfPluginHostProcessIsResponding == null) {
            // Carries one Int32 process_id, which createEngineObject reads from args[0]. Two
            // actions below carry process_id back: 12327 for a response and 12329 for an error.
            checkIfPluginHostProcessIsResponding = new Signal2("check_if_plugin_host_process_is_responding", 12326, INSTANCE, VoidType.getInstance(), new ActionArgument[]{
            new ActionArgument("process_id", Int32Type.getInstance()),
        }, false);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(checkIfPluginHostProcessIsResponding != null);
        return checkIfPluginHostProcessIsResponding;
    }

    /**
     * Cache for the responsiveness-check error action.
     */
    private static ActionParameter errorCheckingIfPluginHostProcessIsResponding = null;

    /**
     * int12329
     */
    public ActionParameter getErrorCheckingIfPluginHostProcessIsResponding() {
        if (errorCheckingIfPluginHostProcessIsResponding == null) {
            // Declares process_id and then error_message, and invokeAction reads them in that
            // order, at positions 0 and 1.
            errorCheckingIfPluginHostProcessIsResponding = new ActionParameter("error_checking_if_plugin_host_process_is_responding", 12329, INSTANCE, VoidType.getInstance(), new ActionArgument[]{
            new ActionArgument("process_id", Int32Type.getInstance()),
            new ActionArgument("error_message", StringType.getInstance()),
        }, false);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(errorCheckingIfPluginHostProcessIsResponding != null);
        return errorCheckingIfPluginHostProcessIsResponding;
    }

    /**
     * Cache for the plugin-host-responding action.
     */
    private static ActionParameter pluginHostProcessIsResponding = null;

    /**
     * int12327
     */
    public ActionParameter getPluginHostProcessIsResponding() {
        if (pluginHostProcessIsResponding == null) {
            // Carries only process_id, which invokeAction unboxes from element 0.
            pluginHostProcessIsResponding = new ActionParameter("plugin_host_process_is_responding", 12327, INSTANCE, VoidType.getInstance(), new ActionArgument[]{
            new ActionArgument("process_id", Int32Type.getInstance()),
        }, false);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(pluginHostProcessIsResponding != null);
        return pluginHostProcessIsResponding;
    }

    /**
     * Cache for the reload-device request signal.
     */
    private static Signal2 askEngineToReloadAudioDevice = null;

    /**
     * int13535
     */
    public Signal2 getAskEngineToReloadAudioDevice() {
        if (askEngineToReloadAudioDevice == null) {
            // Argument-free; key 13535 maps to AskEngineToReloadAudioDevice in the engine-object
            // dispatchers.
            askEngineToReloadAudioDevice = new Signal2("ask_engine_to_reload_audio_device", 13535, INSTANCE, VoidType.getInstance(), new ActionArgument[]{}, false);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(askEngineToReloadAudioDevice != null);
        return askEngineToReloadAudioDevice;
    }

    /**
     * Cache for the device-reloaded action.
     */
    private static ActionParameter engineReloadedAudioDevice = null;

    /**
     * int13541
     */
    public ActionParameter getEngineReloadedAudioDevice() {
        if (engineReloadedAudioDevice == null) {
            // Declares the input device and then the output device, two arguments in total, which
            // invokeAction reads by index for key 13541.
            engineReloadedAudioDevice = new ActionParameter("engine_reloaded_audio_device", 13541, INSTANCE, VoidType.getInstance(), new ActionArgument[]{
            new ActionArgument("audio_input_device", AudioIoDevice.INSTANCE.getObjectType()),
            new ActionArgument("audio_output_device", AudioIoDevice.INSTANCE.getObjectType()),
        }, false);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(engineReloadedAudioDevice != null);
        return engineReloadedAudioDevice;
    }

    /**
     * Cache for the failed-reload action.
     */
    private static ActionParameter engineFailedToReloadDevice = null;

    /**
     * int13537
     */
    public ActionParameter getEngineFailedToReloadDevice() {
        if (engineFailedToReloadDevice == null) {
            // Has the same argument pair as audio_thread_died, a string reason and a reconnect
            // flag, and invokeAction handles both with the same toString and Boolean unboxing.
            engineFailedToReloadDevice = new ActionParameter("engine_failed_to_reload_device", 13537, INSTANCE, VoidType.getInstance(), new ActionArgument[]{
            new ActionArgument("reason", StringType.getInstance()),
            new ActionArgument("should_try_to_reconnect", BoolType.getInstance()),
        }, false);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(engineFailedToReloadDevice != null);
        return engineFailedToReloadDevice;
    }

    /**
     * Cache for the switch-to-reloaded-device signal.
     */
    private static Signal2 askEngineToSwitchToReloadedAudioDevice = null;

    /**
     * int13536
     */
    public Signal2 getAskEngineToSwitchToReloadedAudioDevice() {
        if (askEngineToSwitchToReloadedAudioDevice == null) {
            // Argument-free; key 13536 maps to AskEngineToSwitchToReloadedAudioDevice.
            askEngineToSwitchToReloadedAudioDevice = new Signal2("ask_engine_to_switch_to_reloaded_audio_device", 13536, INSTANCE, VoidType.getInstance(), new ActionArgument[]{}, false);
        }
        assert FloatEnginePreferences.setCodeGenEnabled(askEngineToSwitchToReloadedAudioDevice != null);
        return askEngineToSwitchToReloadedAudioDevice;
    }

    @Override
    public void loadSettings() {
        // Takes the children of the settings root's context and passes them to addSettings. That
        // call is also what first builds every definition in this class.
        addSettings(getSettingsRoot().getContext().getChildren());
    }

    @Override
    protected void addSettings(List settings) {
        // The superclass entries go in first, then this class's definitions in their declaration
        // order. Calling each getter here forces every lazy cache to be filled, so the later
        // dispatch never sees a definition that was not created.
        super.addSettings(settings);
        addSettings(getPreferences(), settings);
        addSettings(getAudioInputDevice(), settings);
        addSettings(getAudioOutputDevice(), settings);
        addSettings(isAudioDeviceOpen(), settings);
        addSettings(getProjectsToConnectTo(), settings);
        addSettings(getCurrentProject(), settings);
        addSettings(getShouldKeepAudioDeviceOpenWhenNoProjectsToConnectTo(), settings);
        addSettings(isEngineConnected(), settings);
        addSettings(getPluginHostExecutableNonNative(), settings);
        addSettings(getPluginHostExecutableNative(), settings);
        addSettings(getAudioHostApiPluginsDir(), settings);
        addSettings(getRecordingCorrectionOffset(), settings);
        addSettings(getAudioRecordingBitDepth(), settings);
        addSettings(isAlwaysPlayMetronomeDuringPreRoll(), settings);
        addSettings(getWigsolaSettings(), settings);
        addSettings(isShouldDetectEngineMemoryLeaks(), settings);
        addSettings(isShouldCheckDocumentInvariants(), settings);
        addSettings(areEngineAssertionsEnabled(), settings);
        addSettings(getNativeParentWindowHandle(), settings);
        addSettings(getSampleRate(), settings);
        addSettings(isShouldTraceInPluginHost(), settings);
        addSettings(isShouldDebugPluginHost(), settings);
        addSettings(isPlayPartialNotes(), settings);
        addSettings(getHardwareControllers(), settings);
        addSettings(getDirectMidiInputMappings(), settings);
        addSettings(isShouldSimulateUnderruns(), settings);
        addSettings(isShouldSimulatePhysicalHddPerformance(), settings);
        addSettings(isShouldMediaManagerWaitForEachOpen(), settings);
        addSettings(isComputerKeyboardNoteInputEnabled(), settings);
        addSettings(getAudioDeviceNotRespondingTimeout(), settings);
        addSettings(isEngineMediaManagerLoggingEnabled(), settings);
        addSettings(isShouldEngineDumpMemoryUsageStatistics(), settings);
        // From here to the end, the entries are signals and actions rather than stored values, but
        // they go into the same list through the same overload.
        addSettings(getCrashEngine(), settings);
        addSettings(getSimulateAssertionFailure(), settings);
        addSettings(getEngineOpenedAudioDevice(), settings);
        addSettings(getEngineClosedAudioDevice(), settings);
        addSettings(getEngineFailedToOpenAudioDevice(), settings);
        addSettings(getConnectedHardwareChanged(), settings);
        addSettings(getSimulateAudioThreadDying(), settings);
        addSettings(getSimulateObjectManagerThreadHang(), settings);
        addSettings(getSimulateAudioThreadHang(), settings);
        addSettings(getSimulateAudioThreadHangWhileProcessingAudio(), settings);
        addSettings(getSimulateAudioHostApiCrash(), settings);
        addSettings(getAudioThreadDied(), settings);
        addSettings(getAudioThreadHungWhileProcessingAudio(), settings);
        addSettings(getAudioThreadNoLongerHungWhileProcessingAudio(), settings);
        addSettings(getPingEngineObjectManagerThread(), settings);
        addSettings(getPingReceivedFromEngineObjectManagerThread(), settings);
        addSettings(getCheckIfPluginHostProcessIsResponding(), settings);
        addSettings(getErrorCheckingIfPluginHostProcessIsResponding(), settings);
        addSettings(getPluginHostProcessIsResponding(), settings);
        addSettings(getAskEngineToReloadAudioDevice(), settings);
        addSettings(getEngineReloadedAudioDevice(), settings);
        addSettings(getEngineFailedToReloadDevice(), settings);
        addSettings(getAskEngineToSwitchToReloadedAudioDevice(), settings);
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createModelObject() {
        // Delegates so that the model object is always the AudioDeviceManager that the typed
        // overloads cast to.
        return createSettingsState();
    }

    /**
     * Writes fields directly rather than going through setters, which is the difference from
     * setIntValue below. Unmatched keys, including 0 when assertions are off and the key check is
     * skipped, are passed to the superclass.
     */
    protected void setIntProperty(AudioDeviceManager res, int key, int value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 5329:
                res.recordingCorrectionOffset = value;
                break;
            case 9705:
                res.sampleRate = value;
                break;
            case 11543:
                // The short cast keeps only the low 16 bits. 5000 is stored as 5000, and the upper
                // bound 20000 also fits, but an int such as 40000 would be stored as -25536.
                res.audioDeviceNotRespondingTimeout = (short)value;
                break;
            default:
                super.setIntProperty(res, key, value);
        }
    }

    /**
     * Reads through getters for the three int keys declared here, plus key 14, which comes from
     * getPreferenceId and is not the id of any definition in this class.
     */
    public int getIntProperty(AudioDeviceManager res, int key) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 14:
                return res.getPreferenceId();
            case 5329:
                return res.getRecordingCorrectionOffset();
            case 9705:
                return res.getSampleRate();
            case 11543:
                return res.getAudioDeviceNotRespondingTimeout();
            default:
                return super.getIntProperty(res, key);
        }
    }

    /**
     * Writes through setters rather than fields. Only keys 5329 and 11543 are matched, so a sample
     * rate write with key 9705 goes to the superclass.
     */
    public void setIntValue(AudioDeviceManager res, int key, int value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 5329:
                res.setRecordingCorrectionOffset(value);
                break;
            case 11543:
                res.setAudioDeviceNotRespondingTimeout(value);
                break;
            default:
                super.setIntValue(res, key, value);
        }
    }

    /**
     * All three int keys are matched here, each one calling its manager's attribute setter.
     */
    public void setIntAttribute(AudioDeviceManager res, int key, int value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 5329:
                res.setRecordingCorrectionOffsetAttribute(value);
                break;
            case 9705:
                res.setSampleRateAttribute(value);
                break;
            case 11543:
                res.setAudioDeviceNotRespondingTimeoutAttribute(value);
                break;
            default:
                super.setIntAttribute(res, key, value);
        }
    }

    /**
     * Matches the same three int keys as setIntAttribute, but hands each one a ParameterValue
     * through its Ref setter.
     */
    public void setRefProperty(AudioDeviceManager res, int key, ParameterValue value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 5329:
                res.setRecordingCorrectionOffsetRef(value);
                break;
            case 9705:
                res.setSampleRateRef(value);
                break;
            case 11543:
                res.setAudioDeviceNotRespondingTimeoutRef(value);
                break;
            default:
                super.setRefProperty(res, key, value);
        }
    }

    /**
     * Has the same three cases as setRefProperty, but routes them to the Value setters instead.
     */
    public void setRefValue(AudioDeviceManager res, int key, ParameterValue value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 5329:
                res.setRecordingCorrectionOffsetValue(value);
                break;
            case 9705:
                res.setSampleRateValue(value);
                break;
            case 11543:
                res.setAudioDeviceNotRespondingTimeoutValue(value);
                break;
            default:
                super.setRefValue(res, key, value);
        }
    }

    /**
     * Has one case for each of the 16 boolean definitions, sorted by key, each assigning the
     * manager's field directly.
     */
    protected void setBooleanProperty(AudioDeviceManager res, int key, boolean value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 866:
                res.isEngineConnected = value;
                break;
            case 4875:
                res.shouldDetectEngineMemoryLeaks = value;
                break;
            case 5368:
                res.shouldCheckDocumentInvariants = value;
                break;
            case 5369:
                res.areEngineAssertionsEnabled = value;
                break;
            case 5385:
                res.alwaysPlayMetronomeDuringPreRoll = value;
                break;
            case 9668:
                res.isAudioDeviceOpen = value;
                break;
            case 10418:
                res.shouldTraceInPluginHost = value;
                break;
            case 10420:
                res.shouldDebugPluginHost = value;
                break;
            case 10630:
                res.playPartialNotes = value;
                break;
            case 11206:
                res.shouldSimulateUnderruns = value;
                break;
            case 11350:
                res.isComputerKeyboardNoteInputEnabled = value;
                break;
            case 13343:
                res.shouldSimulatePhysicalHddPerformance = value;
                break;
            case 13412:
                res.isEngineMediaManagerLoggingEnabled = value;
                break;
            case 13968:
                res.shouldEngineDumpMemoryUsageStatistics = value;
                break;
            case 14145:
                res.shouldKeepAudioDeviceOpenWhenNoProjectsToConnectTo = value;
                break;
            case 14734:
                res.shouldMediaManagerWaitForEachOpen = value;
                break;
            default:
                super.setBooleanProperty(res, key, value);
        }
    }

    /**
     * Reads all 16 boolean keys through getters; a key matched nowhere gets the superclass's
     * answer.
     */
    public boolean getBooleanProperty(AudioDeviceManager res, int key) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 866:
                return res.isEngineConnected();
            case 4875:
                return res.isShouldDetectEngineMemoryLeaks();
            case 5368:
                return res.isShouldCheckDocumentInvariants();
            case 5369:
                return res.isAreEngineAssertionsEnabled();
            case 5385:
                return res.isAlwaysPlayMetronomeDuringPreRoll();
            case 9668:
                return res.isAudioDeviceOpen();
            case 10418:
                return res.isShouldTraceInPluginHost();
            case 10420:
                return res.isShouldDebugPluginHost();
            case 10630:
                return res.isPlayPartialNotes();
            case 11206:
                return res.isShouldSimulateUnderruns();
            case 11350:
                return res.isComputerKeyboardNoteInputEnabled();
            case 13343:
                return res.isShouldSimulatePhysicalHddPerformance();
            case 13412:
                return res.isEngineMediaManagerLoggingEnabled();
            case 13968:
                return res.isShouldEngineDumpMemoryUsageStatistics();
            case 14145:
                return res.isShouldKeepAudioDeviceOpenWhenNoProjectsToConnectTo();
            case 14734:
                return res.isShouldMediaManagerWaitForEachOpen();
            default:
                return super.getBooleanProperty(res, key);
        }
    }

    /**
     * Covers 15 of the 16 boolean keys through setters. Key 866, the engine-connected flag, is not
     * matched and reaches the superclass.
     */
    public void setBooleanValue(AudioDeviceManager res, int key, boolean value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 4875:
                res.setShouldDetectEngineMemoryLeaks(value);
                break;
            case 5368:
                res.setShouldCheckDocumentInvariants(value);
                break;
            case 5369:
                res.setAreEngineAssertionsEnabled(value);
                break;
            case 5385:
                res.setAlwaysPlayMetronomeDuringPreRoll(value);
                break;
            case 9668:
                res.setAudioDeviceOpen(value);
                break;
            case 10418:
                res.setShouldTraceInPluginHost(value);
                break;
            case 10420:
                res.setShouldDebugPluginHost(value);
                break;
            case 10630:
                res.setPlayPartialNotes(value);
                break;
            case 11206:
                res.setShouldSimulateUnderruns(value);
                break;
            case 11350:
                res.setComputerKeyboardNoteInputEnabled(value);
                break;
            case 13343:
                res.setShouldSimulatePhysicalHddPerformance(value);
                break;
            case 13412:
                res.setEngineMediaManagerLoggingEnabled(value);
                break;
            case 13968:
                res.setShouldEngineDumpMemoryUsageStatistics(value);
                break;
            case 14145:
                res.setShouldKeepAudioDeviceOpenWhenNoProjectsToConnectTo(value);
                break;
            case 14734:
                res.setShouldMediaManagerWaitForEachOpen(value);
                break;
            default:
                super.setBooleanValue(res, key, value);
        }
    }

    /**
     * Covers all 16 boolean keys. Several setters here have shorter names than their definitions,
     * for example setComputerKeyboardAttribute for key 11350.
     */
    public void setBooleanAttribute(AudioDeviceManager res, int key, boolean value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 866:
                res.setEngineConnectedAttribute(value);
                break;
            case 4875:
                res.setShouldDetectEngineMemoryLeaksAttribute(value);
                break;
            case 5368:
                res.setShouldCheckDocumentInvariantsAttribute(value);
                break;
            case 5369:
                res.setAreEngineAssertionsEnabledAttribute(value);
                break;
            case 5385:
                res.setAlwaysPlayMetronomeAttribute(value);
                break;
            case 9668:
                res.setAudioDeviceOpenAttribute(value);
                break;
            case 10418:
                res.setShouldTraceInPluginHostAttribute(value);
                break;
            case 10420:
                res.setShouldDebugPluginHostAttribute(value);
                break;
            case 10630:
                res.setPlayPartialNotesAttribute(value);
                break;
            case 11206:
                res.setShouldSimulateUnderrunsAttribute(value);
                break;
            case 11350:
                res.setComputerKeyboardAttribute(value);
                break;
            case 13343:
                res.setShouldSimulatePhysicalHddAttribute(value);
                break;
            case 13412:
                res.setEngineMediaManagerLoggingAttribute(value);
                break;
            case 13968:
                res.setShouldEngineDumpMemoryAttribute(value);
                break;
            case 14145:
                res.setShouldKeepAudioDeviceOpenAttribute(value);
                break;
            case 14734:
                res.setShouldMediaManagerWaitAttribute(value);
                break;
            default:
                super.setBooleanAttribute(res, key, value);
        }
    }

    /**
     * Covers all 16 boolean keys, each one passing the ParameterValue to a Ref setter.
     */
    public void setRefAttribute(AudioDeviceManager res, int key, ParameterValue value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 866:
                res.setEngineConnectedRef(value);
                break;
            case 4875:
                res.setShouldDetectEngineMemoryLeaksRef(value);
                break;
            case 5368:
                res.setShouldCheckDocumentInvariantsRef(value);
                break;
            case 5369:
                res.setAreEngineAssertionsEnabledRef(value);
                break;
            case 5385:
                res.setAlwaysPlayMetronomeRef(value);
                break;
            case 9668:
                res.setAudioDeviceOpenRef(value);
                break;
            case 10418:
                res.setShouldTraceInPluginHostRef(value);
                break;
            case 10420:
                res.setShouldDebugPluginHostRef(value);
                break;
            case 10630:
                res.setPlayPartialNotesRef(value);
                break;
            case 11206:
                res.setShouldSimulateUnderrunsRef(value);
                break;
            case 11350:
                res.setComputerKeyboardRef(value);
                break;
            case 13343:
                res.setShouldSimulatePhysicalHddRef(value);
                break;
            case 13412:
                res.setEngineMediaManagerLoggingRef(value);
                break;
            case 13968:
                res.setShouldEngineDumpMemoryRef(value);
                break;
            case 14145:
                res.setShouldKeepAudioDeviceOpenRef(value);
                break;
            case 14734:
                res.setShouldMediaManagerWaitRef(value);
                break;
            default:
                super.setRefAttribute(res, key, value);
        }
    }

    /**
     * Covers all 16 boolean keys, with the same shortened setter names as the attribute and ref
     * dispatchers.
     */
    public void setRefField(AudioDeviceManager res, int key, ParameterValue value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 866:
                res.setEngineConnectedField(value);
                break;
            case 4875:
                res.setShouldDetectEngineMemoryLeaksField(value);
                break;
            case 5368:
                res.setShouldCheckDocumentInvariantsField(value);
                break;
            case 5369:
                res.setAreEngineAssertionsEnabledField(value);
                break;
            case 5385:
                res.setAlwaysPlayMetronomeField(value);
                break;
            case 9668:
                res.setAudioDeviceOpenField(value);
                break;
            case 10418:
                res.setShouldTraceInPluginHostField(value);
                break;
            case 10420:
                res.setShouldDebugPluginHostField(value);
                break;
            case 10630:
                res.setPlayPartialNotesField(value);
                break;
            case 11206:
                res.setShouldSimulateUnderrunsField(value);
                break;
            case 11350:
                res.setComputerKeyboardField(value);
                break;
            case 13343:
                res.setShouldSimulatePhysicalHddField(value);
                break;
            case 13412:
                res.setEngineMediaManagerLoggingField(value);
                break;
            case 13968:
                res.setShouldEngineDumpMemoryField(value);
                break;
            case 14145:
                res.setShouldKeepAudioDeviceOpenField(value);
                break;
            case 14734:
                res.setShouldMediaManagerWaitField(value);
                break;
            default:
                super.setRefField(res, key, value);
        }
    }

    /**
     * Stores the three string keys directly into the fields. The value is assigned as given, so a
     * null string is stored as null here.
     */
    protected void setStringProperty(AudioDeviceManager res, int key, String value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 911:
                res.pluginHostExecutableNonNative = value;
                break;
            case 912:
                res.pluginHostExecutableNative = value;
                break;
            case 13763:
                res.audioHostApiPluginsDir = value;
                break;
            default:
                super.setStringProperty(res, key, value);
        }
    }

    /**
     * Reads the three string keys through getters, in the same key order as setStringProperty.
     */
    public String getStringProperty(AudioDeviceManager res, int key) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 911:
                return res.getPluginHostExecutableNonNative();
            case 912:
                return res.getPluginHostExecutableNative();
            case 13763:
                return res.getAudioHostApiPluginsDir();
            default:
                return super.getStringProperty(res, key);
        }
    }

    /**
     * Key 7435 is the only long key; it is assigned straight into the field.
     */
    protected void setLongProperty(AudioDeviceManager res, int key, long value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 7435:
                res.nativeParentWindowHandle = value;
                break;
            default:
                super.setLongProperty(res, key, value);
        }
    }

    /**
     * Reads the long key back through getNativeParentWindowHandle.
     */
    public long getLongProperty(AudioDeviceManager res, int key) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 7435:
                return res.getNativeParentWindowHandle();
            default:
                return super.getLongProperty(res, key);
        }
    }

    /**
     * Writes the long key through its Value setter instead of the field.
     */
    public void setLongValue(AudioDeviceManager res, int key, long value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 7435:
                res.setNativeParentWindowHandleValue(value);
                break;
            default:
                super.setLongValue(res, key, value);
        }
    }

    /**
     * Writes the long key through its attribute setter.
     */
    public void setLongAttribute(AudioDeviceManager res, int key, long value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 7435:
                res.setNativeParentWindowHandleAttribute(value);
                break;
            default:
                super.setLongAttribute(res, key, value);
        }
    }

    /**
     * Routes a ParameterValue for the long key to its Parameter setter.
     */
    public void setRefParameter(AudioDeviceManager res, int key, ParameterValue value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 7435:
                res.setNativeParentWindowHandleParameter(value);
                break;
            default:
                super.setRefParameter(res, key, value);
        }
    }

    /**
     * Routes a ParameterValue for the long key to its Target setter.
     */
    public void setRefTarget(AudioDeviceManager res, int key, ParameterValue value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 7435:
                res.setNativeParentWindowHandleTarget(value);
                break;
            default:
                super.setRefTarget(res, key, value);
        }
    }

    /**
     * Stores the binding after casting it to ResourceBinding2, so a NamedBinding of any other
     * class throws ClassCastException before the field changes.
     */
    protected void setBindingProperty(AudioDeviceManager res, int key, com.drarovan.ramona.core.NamedBinding value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 14574:
                res.audioRecordingBitDepth = (ResourceBinding2)value;
                break;
            default:
                super.setBindingProperty(res, key, value);
        }
    }

    /**
     * Returns the bit depth binding for key 14574; other keys are resolved by the superclass.
     */
    public com.drarovan.ramona.core.NamedBinding getBindingProperty(AudioDeviceManager res, int key) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 14574:
                return res.getAudioRecordingBitDepthBinding();
            default:
                return super.getBindingProperty(res, key);
        }
    }

    /**
     * Performs the same ResourceBinding2 cast as setBindingProperty, but goes through the Value
     * setter.
     */
    public void setBindingValue(AudioDeviceManager res, int key, com.drarovan.ramona.core.NamedBinding value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 14574:
                res.setAudioRecordingBitDepthValue((ResourceBinding2)value);
                break;
            default:
                super.setBindingValue(res, key, value);
        }
    }

    /**
     * Casts to ResourceBinding2 and uses the attribute setter for the bit depth binding.
     */
    public void setBindingAttribute(AudioDeviceManager res, int key, com.drarovan.ramona.core.NamedBinding value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 14574:
                res.setAudioRecordingBitDepthAttribute((ResourceBinding2)value);
                break;
            default:
                super.setBindingAttribute(res, key, value);
        }
    }

    /**
     * Passes the ParameterValue, uncast, to the bit depth Ref setter.
     */
    public void setRefBinding(AudioDeviceManager res, int key, ParameterValue value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 14574:
                res.setAudioRecordingBitDepthRef(value);
                break;
            default:
                super.setRefBinding(res, key, value);
        }
    }

    /**
     * Passes the ParameterValue to the bit depth Field setter.
     */
    public void setRefBindingField(AudioDeviceManager res, int key, ParameterValue value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 14574:
                res.setAudioRecordingBitDepthField(value);
                break;
            default:
                super.setRefBindingField(res, key, value);
        }
    }

    /**
     * Matches all five object keys and casts each value to the field's type before assigning it.
     * Both device keys cast to AudioOutputPrefs, so a value of another class throws
     * ClassCastException and leaves the field unchanged.
     */
    protected void setObjectProperty(AudioDeviceManager res, int key, com.drarovan.ramona.core.ModelObject value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 2538:
                res.wigsolaSettings = (WigsolaSettings)value;
                break;
            case 5480:
                res.preferences = (PreferencesModel)value;
                break;
            case 13539:
                res.audioInputDevice = (AudioOutputPrefs)value;
                break;
            case 13540:
                res.audioOutputDevice = (AudioOutputPrefs)value;
                break;
            case 14146:
                res.currentProject = (ScopedPreferences)value;
                break;
            default:
                super.setObjectProperty(res, key, value);
        }
    }

    /**
     * Reads the five object keys through getters. The superclass result is cast to ModelObject on
     * the way out, so a result of any other type throws there.
     */
    public com.drarovan.ramona.core.ModelObject getObjectProperty(AudioDeviceManager res, int key) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 2538:
                return res.getWigsolaSettings();
            case 5480:
                return res.getPreferencesModel();
            case 13539:
                return res.getAudioInputDeviceObject();
            case 13540:
                return res.getAudioOutputDeviceObject();
            case 14146:
                return res.getCurrentProjectObject();
            default:
                return (com.drarovan.ramona.core.ModelObject) super.getObjectProperty(res, key);
        }
    }

    /**
     * Only keys 2538 and 14146 are matched. The inner cast checks the runtime class and the outer
     * one selects the setter's parameter type, so a wrong object fails at the inner cast.
     */
    public void setObjectValue(AudioDeviceManager res, int key, com.drarovan.ramona.core.ModelObject value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 2538:
                res.setWigsolaSettings((SettingsObject)(WigsolaSettings)value);
                break;
            case 14146:
                res.setCurrentProject((EngineObject)(ScopedPreferences)value);
                break;
            default:
                super.setObjectValue(res, key, value);
        }
    }

    /**
     * Matches four object keys; the preferences key 5480 is not among them and goes to the
     * superclass.
     */
    public void setObjectAttribute(AudioDeviceManager res, int key, com.drarovan.ramona.core.ModelObject value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 2538:
                res.setWigsolaSettingsAttribute((WigsolaSettings)value);
                break;
            case 13539:
                res.setAudioInputDeviceAttribute((AudioOutputPrefs)value);
                break;
            case 13540:
                res.setAudioOutputDeviceAttribute((AudioOutputPrefs)value);
                break;
            case 14146:
                res.setCurrentProjectAttribute((ScopedPreferences)value);
                break;
            default:
                super.setObjectAttribute(res, key, value);
        }
    }

    /**
     * Matches the same four keys as setObjectAttribute and passes the ParameterValue to each Ref
     * setter.
     */
    protected void setObjectRef(AudioDeviceManager res, int key, ParameterValue value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 2538:
                res.setWigsolaSettingsRef(value);
                break;
            case 13539:
                res.setAudioInputDeviceRef(value);
                break;
            case 13540:
                res.setAudioOutputDeviceRef(value);
                break;
            case 14146:
                res.setCurrentProjectRef(value);
                break;
            default:
                super.setObjectRef(res, key, value);
        }
    }

    /**
     * Matches the same four keys and passes the ParameterValue to each Field setter.
     */
    protected void setObjectRefField(AudioDeviceManager res, int key, ParameterValue value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 2538:
                res.setWigsolaSettingsField(value);
                break;
            case 13539:
                res.setAudioInputDeviceField(value);
                break;
            case 13540:
                res.setAudioOutputDeviceField(value);
                break;
            case 14146:
                res.setCurrentProjectField(value);
                break;
            default:
                super.setObjectRefField(res, key, value);
        }
    }

    /**
     * Assigns the given List reference to the field as is, for each of the three list keys.
     */
    protected void setListProperty(AudioDeviceManager res, int key, List value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 10675:
                res.directMidiInputMappings = value;
                break;
            case 10753:
                res.hardwareControllers = value;
                break;
            case 14143:
                res.projectsToConnectTo = value;
                break;
            default:
                super.setListProperty(res, key, value);
        }
    }

    /**
     * Returns each list through its List accessor, for keys 10675, 10753 and 14143.
     */
    public List getListProperty(AudioDeviceManager res, int key) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 10675:
                return res.getDirectMidiInputMappingsList();
            case 10753:
                return res.getHardwareControllersList();
            case 14143:
                return res.getProjectsToConnectToList();
            default:
                return super.getListProperty(res, key);
        }
    }

    /**
     * Asks the manager for each list's size, using the same three keys as getListProperty.
     */
    public int getListSize(AudioDeviceManager res, int key) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 10675:
                return res.getDirectMidiInputMappingsSize();
            case 10753:
                return res.getHardwareControllersSize();
            case 14143:
                return res.getProjectsToConnectToSize();
            default:
                return super.getListSize(res, key);
        }
    }

    /**
     * Only the lower bound of index is asserted. Upper-bound handling belongs to the manager's At
     * methods, and the assert runs only with assertions enabled.
     */
    public com.drarovan.ramona.core.ModelObject getObjectAt(AudioDeviceManager res, int key, int index) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        assert FloatEnginePreferences.setCodeGenEnabled(index >= 0);
        switch (key) {
            case 10675:
                return res.getDirectMidiInputMappingAt(index);
            case 10753:
                return res.getHardwareControllerAt(index);
            case 14143:
                return res.getProjectToConnectAt(index);
            default:
                return super.getObjectAt(res, key, index);
        }
    }

    /**
     * Asserts that value is non-null, then casts it twice: first to the list's element class, then
     * to the type the index method takes. A value of the wrong class therefore throws
     * ClassCastException rather than returning a missing-element index.
     */
    public int getIndexOf(AudioDeviceManager res, int key, com.drarovan.ramona.core.ModelObject value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        assert FloatEnginePreferences.setCodeGenEnabled(value != null);
        switch (key) {
            case 10675:
                return res.indexOfDirectMidiInputMapping((RoutingResourceHolder)(MidiMappingSet)value);
            case 10753:
                return res.indexOfHardwareController((ControllerObject)(HardwareController)value);
            case 14143:
                return res.indexOfProjectToConnect((EngineObject)(ScopedPreferences)value);
            default:
                return super.getIndexOf(res, key, value);
        }
    }

    /**
     * Casts the element to its list's class and stores it at index. The non-null and non-negative
     * checks run only under assertions.
     */
    protected void setObjectAt(AudioDeviceManager res, int key, com.drarovan.ramona.core.ModelObject value, int index) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        assert FloatEnginePreferences.setCodeGenEnabled(value != null);
        assert FloatEnginePreferences.setCodeGenEnabled(index >= 0);
        switch (key) {
            case 10675:
                res.setDirectMidiInputMappingAt((MidiMappingSet)value, index);
                break;
            case 10753:
                res.setHardwareControllerAt((HardwareController)value, index);
                break;
            case 14143:
                res.setProjectToConnectAt((ScopedPreferences)value, index);
                break;
            default:
                super.setObjectAt(res, key, value, index);
        }
    }

    /**
     * Works like setObjectAt, but also passes a boolean flag through to each manager method
     * unchanged.
     */
    protected void setObjectAtFlag(AudioDeviceManager res, int key, com.drarovan.ramona.core.ModelObject value, int index, boolean flag) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        assert FloatEnginePreferences.setCodeGenEnabled(value != null);
        assert FloatEnginePreferences.setCodeGenEnabled(index >= 0);
        switch (key) {
            case 10675:
                res.setDirectMidiInputMappingAtFlag((MidiMappingSet)value, index, flag);
                break;
            case 10753:
                res.setHardwareControllerAtFlag((HardwareController)value, index, flag);
                break;
            case 14143:
                res.setProjectToConnectAtFlag((ScopedPreferences)value, index, flag);
                break;
            default:
                super.setObjectAtFlag(res, key, value, index, flag);
        }
    }

    /**
     * Clears one of the three lists by key; unmatched keys are cleared by the superclass.
     */
    protected void clearList(AudioDeviceManager res, int key) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 10675:
                res.clearDirectMidiInputMappings();
                break;
            case 10753:
                res.clearHardwareControllers();
                break;
            case 14143:
                res.clearProjectsToConnectTo();
                break;
            default:
                super.clearList(res, key);
        }
    }

    /**
     * Passes a non-null ActionRef, asserted under assertions only, to the Action setter of the
     * matching list.
     */
    protected void setActionProperty(AudioDeviceManager res, int key, ActionRef value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        assert FloatEnginePreferences.setCodeGenEnabled(value != null);
        switch (key) {
            case 10675:
                res.setDirectMidiInputMappingsAction(value);
                break;
            case 10753:
                res.setHardwareControllersAction(value);
                break;
            case 14143:
                res.setProjectsToConnectToAction(value);
                break;
            default:
                super.setActionProperty(res, key, value);
        }
    }

    /**
     * Works like setActionProperty, but targets each list's Value setter.
     */
    protected void setActionValue(AudioDeviceManager res, int key, ActionRef value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        assert FloatEnginePreferences.setCodeGenEnabled(value != null);
        switch (key) {
            case 10675:
                res.setDirectMidiInputMappingsValue(value);
                break;
            case 10753:
                res.setHardwareControllersValue(value);
                break;
            case 14143:
                res.setProjectsToConnectToValue(value);
                break;
            default:
                super.setActionValue(res, key, value);
        }
    }

    /**
     * Handles the eleven action keys declared here and reads each argument by position, so the
     * argument list must follow the declared order and length. Any other key is answered by the
     * superclass, whose result is returned.
     */
    public Object invokeAction(AudioDeviceManager res, int key, List args) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 9669:
                // Arguments are read by position, in the order declared in
                // getEngineOpenedAudioDevice: input device, output device, sample rate, block
                // size; onDeviceOpened takes the output device first. Reordering that declaration
                // without changing these indices would cast the wrong element.
                res.onDeviceOpened((AudioOutputPrefs)args.get(1), (AudioOutputPrefs)args.get(0), ((Integer)args.get(2)).intValue(), ((Integer)args.get(3)).intValue());
                break;
            case 9670:
                // The single string argument is converted with toString, so a non-string element
                // is accepted and turned into its text.
                res.onDeviceOpenFailed(args.get(0).toString());
                break;
            case 9673:
                res.onDeviceClosed();
                break;
            case 11515:
                // Element 0 becomes the reason string and element 1 must be a Boolean; a
                // Boolean.TRUE at index 1 passes true.
                res.onAudioThreadDied(args.get(0).toString(), ((Boolean)args.get(1)).booleanValue());
                break;
            case 11531:
                res.onAudioThreadHungWhileProcessingAudio();
                break;
            case 11532:
                res.onAudioThreadNoLongerHungWhileProcessingAudio();
                break;
            case 12327:
                // The process id comes from element 0 as an Integer and is unboxed to int.
                res.onPluginHostProcessIsResponding(((Integer)args.get(0)).intValue());
                break;
            case 12329:
                // Element 0 must be an Integer process id, and element 1 is converted to the error
                // text with toString.
                res.onErrorCheckingIfPluginHostProcessIsResponding(((Integer)args.get(0)).intValue(), args.get(1).toString());
                break;
            case 12409:
                // The request id is unboxed from element 0, matching the single Int32 argument of
                // the reply action.
                res.onPingReceivedFromEngineObjectManagerThread(((Integer)args.get(0)).intValue());
                break;
            case 13537:
                // Has the same argument layout as the audio_thread_died case: a reason string at 0
                // and a Boolean reconnect flag at 1.
                res.onEngineReloadFailed(args.get(0).toString(), ((Boolean)args.get(1)).booleanValue());
                break;
            case 13541:
                // Only the two devices are passed here, in the order declared in
                // getEngineReloadedAudioDevice (input device, output device), with no sample rate or
                // block size, unlike the opened-device action; onDeviceReloaded takes the output first.
                res.onDeviceReloaded((AudioOutputPrefs)args.get(1), (AudioOutputPrefs)args.get(0));
                break;
            default:
                return super.invokeAction(res, key, args);
        }
        // Every matched case ends here with null, which fits the VoidType result declared for each
        // of these actions.
        return null;
    }

    /**
     * Builds one engine object per Signal2 definition, twelve keys in all, each bound to the
     * manager. Only the two signals that declare an Int32 argument read args, taking args[0] as an
     * Integer.
     */
    protected Object createEngineObject(AudioDeviceManager res, int key, Object[] args) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 4797:
                return new CrashEngine(res);
            case 10088:
                return new ConnectedHardwareChanged(res);
            case 11516:
                return new SimulateAudioThreadDying(res);
            case 11524:
                return new SimulateAudioThreadHang(res);
            case 11533:
                return new SimulateAudioThreadHangWhileProcessingAudio(res);
            case 12326:
                // For args {1234}, this builds the check object with process id 1234. An args
                // array that is null or empty throws here instead of building anything.
                return new CheckPluginHostProcessIsResponding(res, (Integer)args[0]);
            case 12408:
                return new PingEngineObjectManagerThread(res, (Integer)args[0]);
            case 12413:
                return new SimulateObjectManagerThreadHang(res);
            case 13535:
                return new AskEngineToReloadAudioDevice(res);
            case 13536:
                return new AskEngineToSwitchToReloadedAudioDevice(res);
            case 13766:
                return new SimulateAudioHostApiCrash(res);
            case 14742:
                return new ParameterBridge(res);
            default:
                // Unlike the other dispatchers, an unmatched key does not consult the superclass:
                // the caller simply gets null.
                return null;
        }
    }

    /**
     * Stores the object that createEngineObject built for the same key, cast back to that class.
     * Handing it an object built for a different key throws ClassCastException.
     */
    protected void setEngineObject(AudioDeviceManager res, int key, Object value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        assert FloatEnginePreferences.setCodeGenEnabled(value != null);
        switch (key) {
            case 4797:
                res.setCrashEngine((CrashEngine)value);
                break;
            case 10088:
                res.setConnectedHardwareChanged((ConnectedHardwareChanged)value);
                break;
            case 11516:
                res.setSimulateAudioThreadDying((SimulateAudioThreadDying)value);
                break;
            case 11524:
                res.setSimulateAudioThreadHang((SimulateAudioThreadHang)value);
                break;
            case 11533:
                res.setSimulateAudioThreadHangWhileProcessingAudio((SimulateAudioThreadHangWhileProcessingAudio)value);
                break;
            case 12326:
                res.setCheckIfPluginHostProcessIsResponding((CheckPluginHostProcessIsResponding)value);
                break;
            case 12408:
                res.setPingEngineObjectManagerThread((PingEngineObjectManagerThread)value);
                break;
            case 12413:
                res.setSimulateObjectManagerThreadHang((SimulateObjectManagerThreadHang)value);
                break;
            case 13535:
                res.setAskEngineToReloadAudioDevice((AskEngineToReloadAudioDevice)value);
                break;
            case 13536:
                res.setAskEngineToSwitchToReloadedAudioDevice((AskEngineToSwitchToReloadedAudioDevice)value);
                break;
            case 13766:
                res.setSimulateAudioHostApiCrash((SimulateAudioHostApiCrash)value);
                break;
            case 14742:
                // The assertion-failure signal's engine object is a ParameterBridge, so it is cast
                // back to ParameterBridge here.
                res.setSimulateAssertionFailure((ParameterBridge)value);
                break;
            default:
                super.setEngineObject(res, key, value);
        }
    }

    /**
     * Covers the same twelve signal keys and passes each ParameterValue to the Parameter setter of
     * that signal.
     */
    protected void setSignalParameter(AudioDeviceManager res, int key, ParameterValue value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 4797:
                res.setCrashEngineParameter(value);
                break;
            case 10088:
                res.setConnectedHardwareChangedParameter(value);
                break;
            case 11516:
                res.setSimulateAudioThreadDyingParameter(value);
                break;
            case 11524:
                res.setSimulateAudioThreadHangParameter(value);
                break;
            case 11533:
                res.setSimulateAudioThreadHangWhileProcessingAudioParameter(value);
                break;
            case 12326:
                res.setCheckIfPluginHostProcessIsRespondingParameter(value);
                break;
            case 12408:
                res.setPingEngineObjectManagerThreadParameter(value);
                break;
            case 12413:
                res.setSimulateObjectManagerThreadHangParameter(value);
                break;
            case 13535:
                res.setAskEngineToReloadAudioDeviceParameter(value);
                break;
            case 13536:
                res.setAskEngineToSwitchToReloadedAudioDeviceParameter(value);
                break;
            case 13766:
                res.setSimulateAudioHostApiCrashParameter(value);
                break;
            case 14742:
                res.setSimulateAssertionFailureParameter(value);
                break;
            default:
                super.setSignalParameter(res, key, value);
        }
    }

    /**
     * Covers the same twelve signal keys and routes each value to the Signal setter rather than
     * the Parameter setter.
     */
    protected void setSignalParameterValue(AudioDeviceManager res, int key, ParameterValue value) {
        assert FloatEnginePreferences.setCodeGenEnabled(res != null);
        assert FloatEnginePreferences.setCodeGenEnabled(key != 0);
        switch (key) {
            case 4797:
                res.setCrashEngineSignal(value);
                break;
            case 10088:
                res.setConnectedHardwareChangedSignal(value);
                break;
            case 11516:
                res.setSimulateAudioThreadDyingSignal(value);
                break;
            case 11524:
                res.setSimulateAudioThreadHangSignal(value);
                break;
            case 11533:
                res.setSimulateAudioThreadHangWhileProcessingAudioSignal(value);
                break;
            case 12326:
                res.setCheckIfPluginHostProcessIsRespondingSignal(value);
                break;
            case 12408:
                res.setPingEngineObjectManagerThreadSignal(value);
                break;
            case 12413:
                res.setSimulateObjectManagerThreadHangSignal(value);
                break;
            case 13535:
                res.setAskEngineToReloadAudioDeviceSignal(value);
                break;
            case 13536:
                res.setAskEngineToSwitchToReloadedAudioDeviceSignal(value);
                break;
            case 13766:
                res.setSimulateAudioHostApiCrashSignal(value);
                break;
            case 14742:
                res.setSimulateAssertionFailureSignal(value);
                break;
            default:
                super.setSignalParameterValue(res, key, value);
        }
    }

    // Generic entry points: narrow the model object and forward to the typed overloads above.

    @Override
    protected void setIntProperty(com.drarovan.ramona.core.ModelObject object, int key, int value) {
        // This overload takes a ModelObject rather than a Res. The cast throws ClassCastException
        // for any object that createSettingsState did not build.
        setIntProperty((AudioDeviceManager) object, key, value);
    }

    @Override
    public int getIntProperty(com.drarovan.ramona.core.ModelObject object, int key) {
        // Forwards to the typed getter, so key 14 and the three declared int keys are answered
        // there.
        return getIntProperty((AudioDeviceManager) object, key);
    }

    @Override
    protected void setSignalParameterValue(com.drarovan.ramona.core.Res res, int key, ParameterValue value) {
        // Each Res overload from here on casts and forwards in the same way, which makes
        // AudioDeviceManager a precondition for every keyed call on this descriptor.
        setSignalParameterValue((AudioDeviceManager) res, key, value);
    }

    @Override
    protected void setSignalParameter(com.drarovan.ramona.core.Res res, int key, ParameterValue value) {
        setSignalParameter((AudioDeviceManager) res, key, value);
    }

    @Override
    protected void setEngineObject(com.drarovan.ramona.core.Res res, int key, Object value) {
        setEngineObject((AudioDeviceManager) res, key, value);
    }

    @Override
    protected Object createEngineObject(com.drarovan.ramona.core.Res res, int key, Object[] args) {
        // Forwards args unchanged, so the Integer expectations of the typed createEngineObject
        // apply to callers of this overload too.
        return createEngineObject((AudioDeviceManager) res, key, args);
    }

    @Override
    public Object invokeAction(com.drarovan.ramona.core.Res res, int key, List args) {
        // Returns whatever the typed invokeAction returns: null for the eleven keys handled here,
        // otherwise the superclass result.
        return invokeAction((AudioDeviceManager) res, key, args);
    }

    @Override
    protected void setActionValue(com.drarovan.ramona.core.Res res, int key, ActionRef value) {
        setActionValue((AudioDeviceManager) res, key, value);
    }

    @Override
    protected void setActionProperty(com.drarovan.ramona.core.Res res, int key, ActionRef value) {
        setActionProperty((AudioDeviceManager) res, key, value);
    }

    @Override
    protected void clearList(com.drarovan.ramona.core.Res res, int key) {
        // The cast happens before the key is looked at, so even a key that falls through to the
        // superclass needs an AudioDeviceManager.
        clearList((AudioDeviceManager) res, key);
    }

    @Override
    protected void setObjectAtFlag(com.drarovan.ramona.core.Res res, int key, com.drarovan.ramona.core.ModelObject value, int index, boolean flag) {
        setObjectAtFlag((AudioDeviceManager) res, key, value, index, flag);
    }

    @Override
    protected void setObjectAt(com.drarovan.ramona.core.Res res, int key, com.drarovan.ramona.core.ModelObject value, int index) {
        setObjectAt((AudioDeviceManager) res, key, value, index);
    }

    @Override
    public int getIndexOf(com.drarovan.ramona.core.Res res, int key, com.drarovan.ramona.core.ModelObject value) {
        return getIndexOf((AudioDeviceManager) res, key, value);
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getObjectAt(com.drarovan.ramona.core.Res res, int key, int index) {
        return getObjectAt((AudioDeviceManager) res, key, index);
    }

    @Override
    public int getListSize(com.drarovan.ramona.core.Res res, int key) {
        return getListSize((AudioDeviceManager) res, key);
    }

    @Override
    public List getListProperty(com.drarovan.ramona.core.Res res, int key) {
        return getListProperty((AudioDeviceManager) res, key);
    }

    @Override
    protected void setListProperty(com.drarovan.ramona.core.Res res, int key, List value) {
        setListProperty((AudioDeviceManager) res, key, value);
    }

    @Override
    protected void setObjectRefField(com.drarovan.ramona.core.Res res, int key, ParameterValue value) {
        setObjectRefField((AudioDeviceManager) res, key, value);
    }

    @Override
    protected void setObjectRef(com.drarovan.ramona.core.Res res, int key, ParameterValue value) {
        setObjectRef((AudioDeviceManager) res, key, value);
    }

    @Override
    public void setObjectAttribute(com.drarovan.ramona.core.Res res, int key, com.drarovan.ramona.core.ModelObject value) {
        setObjectAttribute((AudioDeviceManager) res, key, value);
    }

    @Override
    public void setObjectValue(com.drarovan.ramona.core.Res res, int key, com.drarovan.ramona.core.ModelObject value) {
        setObjectValue((AudioDeviceManager) res, key, value);
    }

    @Override
    protected void setObjectProperty(com.drarovan.ramona.core.Res res, int key, com.drarovan.ramona.core.ModelObject value) {
        setObjectProperty((AudioDeviceManager) res, key, value);
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getObjectProperty(com.drarovan.ramona.core.Res res, int key) {
        return getObjectProperty((AudioDeviceManager) res, key);
    }

    @Override
    public void setRefBindingField(com.drarovan.ramona.core.Res res, int key, ParameterValue value) {
        setRefBindingField((AudioDeviceManager) res, key, value);
    }

    @Override
    public void setRefBinding(com.drarovan.ramona.core.Res res, int key, ParameterValue value) {
        setRefBinding((AudioDeviceManager) res, key, value);
    }

    @Override
    public void setBindingAttribute(com.drarovan.ramona.core.Res res, int key, com.drarovan.ramona.core.NamedBinding value) {
        setBindingAttribute((AudioDeviceManager) res, key, value);
    }

    @Override
    public void setBindingValue(com.drarovan.ramona.core.Res res, int key, com.drarovan.ramona.core.NamedBinding value) {
        setBindingValue((AudioDeviceManager) res, key, value);
    }

    @Override
    protected void setBindingProperty(com.drarovan.ramona.core.Res res, int key, com.drarovan.ramona.core.NamedBinding value) {
        setBindingProperty((AudioDeviceManager) res, key, value);
    }

    @Override
    public com.drarovan.ramona.core.NamedBinding getBindingProperty(com.drarovan.ramona.core.Res res, int key) {
        return getBindingProperty((AudioDeviceManager) res, key);
    }

    @Override
    protected void setStringProperty(com.drarovan.ramona.core.Res res, int key, String value) {
        setStringProperty((AudioDeviceManager) res, key, value);
    }

    @Override
    public String getStringProperty(com.drarovan.ramona.core.Res res, int key) {
        return getStringProperty((AudioDeviceManager) res, key);
    }

    @Override
    public void setRefTarget(com.drarovan.ramona.core.Res res, int key, ParameterValue value) {
        setRefTarget((AudioDeviceManager) res, key, value);
    }

    @Override
    public void setRefParameter(com.drarovan.ramona.core.Res res, int key, ParameterValue value) {
        setRefParameter((AudioDeviceManager) res, key, value);
    }

    @Override
    public void setLongAttribute(com.drarovan.ramona.core.Res res, int key, long value) {
        setLongAttribute((AudioDeviceManager) res, key, value);
    }

    @Override
    public void setLongValue(com.drarovan.ramona.core.Res res, int key, long value) {
        setLongValue((AudioDeviceManager) res, key, value);
    }

    @Override
    protected void setLongProperty(com.drarovan.ramona.core.Res res, int key, long value) {
        setLongProperty((AudioDeviceManager) res, key, value);
    }

    @Override
    public long getLongProperty(com.drarovan.ramona.core.Res res, int key) {
        return getLongProperty((AudioDeviceManager) res, key);
    }

    @Override
    public void setRefValue(com.drarovan.ramona.core.Res res, int key, ParameterValue value) {
        setRefValue((AudioDeviceManager) res, key, value);
    }

    @Override
    public void setRefProperty(com.drarovan.ramona.core.Res res, int key, ParameterValue value) {
        setRefProperty((AudioDeviceManager) res, key, value);
    }

    @Override
    public void setIntAttribute(com.drarovan.ramona.core.Res res, int key, int value) {
        setIntAttribute((AudioDeviceManager) res, key, value);
    }

    @Override
    public void setIntValue(com.drarovan.ramona.core.Res res, int key, int value) {
        setIntValue((AudioDeviceManager) res, key, value);
    }

    @Override
    protected void restoreIntProperty(com.drarovan.ramona.core.Res res, int key, int value) {
        // A restore goes through setIntProperty, which writes the field directly, not through
        // setIntValue. That is why the sample rate can be restored even though setIntValue has no
        // case for it.
        setIntProperty((AudioDeviceManager) res, key, value);
    }

    @Override
    public int readIntProperty(com.drarovan.ramona.core.Res res, int key) {
        // Reads are identical to getIntProperty, so for any key this and getIntProperty give the
        // same answer.
        return getIntProperty((AudioDeviceManager) res, key);
    }

    @Override
    public void setRefField(com.drarovan.ramona.core.Res res, int key, ParameterValue value) {
        setRefField((AudioDeviceManager) res, key, value);
    }

    @Override
    public void setRefAttribute(com.drarovan.ramona.core.Res res, int key, ParameterValue value) {
        setRefAttribute((AudioDeviceManager) res, key, value);
    }

    @Override
    public void setBooleanAttribute(com.drarovan.ramona.core.Res res, int key, boolean value) {
        setBooleanAttribute((AudioDeviceManager) res, key, value);
    }

    @Override
    public void setBooleanValue(com.drarovan.ramona.core.Res res, int key, boolean value) {
        setBooleanValue((AudioDeviceManager) res, key, value);
    }

    @Override
    protected void setBooleanProperty(com.drarovan.ramona.core.Res res, int key, boolean value) {
        // Forwards to the typed overload, which assigns the field directly for all 16 boolean
        // keys, key 866 included.
        setBooleanProperty((AudioDeviceManager) res, key, value);
    }

    @Override
    public boolean getBooleanProperty(com.drarovan.ramona.core.Res res, int key) {
        // The last forwarder, which completes the set: every typed overload in this class has a
        // generic Res or ModelObject entry that leads to it.
        return getBooleanProperty((AudioDeviceManager) res, key);
    }


}
