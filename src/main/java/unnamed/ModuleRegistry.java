/*
 * Keeps one shared registry as an item descriptor, holds the program it was installed for, and
 * hands out model keys. Callers reach it through INSTANCE, call install as the program starts, and
 * then ask it for the key of whichever model they bind; each accessor below maps to exactly one
 * enum constant, in declaration order.
 */
package unnamed;

/**
 * The keys under which a module binding binds each of its models; every model has its own key.
 * AbstractModuleBinding returns it as its item descriptor; it has no id of its own, so
 * it registers with id 0.
 */
public class ModuleRegistry extends ItemDescriptor {
    /**
     * Built eagerly when the class loads, so the descriptor exists before install runs and every
     * caller shares this one object.
     */
    public static final ModuleRegistry INSTANCE = new ModuleRegistry();

    /**
     * Private, so INSTANCE is the only registry that can exist.
     */
    private ModuleRegistry()
    {
        // Passes "module_registry" as the descriptor name to ItemDescriptor.
        super("module_registry", 0);
    }

    /**
     * The program the registry was installed for; it installs the registry once, as it starts.
     */
    private ProgramBootstrap program;

    /**
     * Writes the program onto the shared INSTANCE rather than onto a new registry; a second call
     * replaces the earlier program.
     */
    public static void install(ProgramBootstrap program)
    {
        // A plain field write with no locking, so install should finish before other threads read
        // the registry.
        INSTANCE.program = program;
    }

    /**
     * The types the program's modules and nodes are made of, by their qualified names.
     */
    public TypeFactory types()
    {
        // Asks TypeFactory on every call instead of keeping a reference, so the registry itself
        // holds no factory state.
        return TypeFactory.getInstance();
    }

    /**
     * The key of one model of a module binding.
     */
    public enum Key {
        /**
         * Declaration order fixes each constant's ordinal and its place in values(); inserting a
         * constant shifts every later ordinal, which matters to any code that stores ordinals.
         */
        PRIMARY_MODEL,
        TRANSPORT_MODEL,
        CLIP_MODEL,
        TRACK_MODEL,
        SCENE_MODEL,
        DEVICE_MODEL,
        PARAMETER_MODEL,
        MIXER_MODEL,
        ROUTE_MODEL,
        MARKER_MODEL,
        MODULATOR_MODEL,
        /**
         * Unlike its neighbours, this key has no MODEL suffix; its accessor is accordionStylesKey.
         */
        ACCORDION_STYLES,
        VALUE_MODEL,
        SECONDARY_VALUE_MODEL,
        GROUP_MODEL,
        SEND_MODEL,
        TERTIARY_VALUE_MODEL,
        QUATERNARY_VALUE_MODEL,
        QUINARY_VALUE_MODEL,
        NOTE_MODEL,
        NOTE_LIST_MODEL,
        NOTE_RANGE_MODEL,
        AUDIO_MODEL,
        MIDI_MODEL,
        MIDI_INPUT_MODEL,
        SELECTION_MODEL,
        UNDO_MODEL,
        LOOP_MODEL,
        SCENE_LIST_MODEL,
        TEMPO_MODEL,
        AUDIO_OUTPUT_MODEL,
        SIGNATURE_MODEL,
        COLOR_MODEL,
        SECONDARY_COLOR_MODEL,
        TERTIARY_COLOR_MODEL,
        FX_MODEL,
        LAYER_MODEL,
        RECORD_MODEL,
        METRONOME_MODEL,
        CLOCK_MODEL,
        BROWSER_MODEL,
        SEARCH_MODEL,
        PRESET_MODEL,
        EXPORT_MODEL,
        PRIMARY_SLOT_MODEL,
        SECONDARY_SLOT_MODEL,
        TERTIARY_SLOT_MODEL,
        QUATERNARY_SLOT_MODEL,
        QUINARY_SLOT_MODEL,
        IMPORT_MODEL,
        STATE_MODEL,
        SECONDARY_STATE_MODEL,
        SYNC_MODEL,
        VIEW_MODEL,
        WINDOW_MODEL,
        ACTION_MODEL,
        HISTORY_MODEL,
        /**
         * The last key; optionModelKey returns it.
         */
        OPTION_MODEL
    }

    /**
     * Each accessor from here on returns the same enum constant on every call, so its result can
     * be compared with == or used as an EnumMap key.
     */
    public Key primaryModelKey()
    {
        return Key.PRIMARY_MODEL;
    }

    public Key transportModelKey()
    {
        return Key.TRANSPORT_MODEL;
    }

    public Key clipModelKey()
    {
        return Key.CLIP_MODEL;
    }

    public Key trackModelKey()
    {
        return Key.TRACK_MODEL;
    }

    public Key sceneModelKey()
    {
        return Key.SCENE_MODEL;
    }

    public Key deviceModelKey()
    {
        return Key.DEVICE_MODEL;
    }

    public Key parameterModelKey()
    {
        return Key.PARAMETER_MODEL;
    }

    public Key mixerModelKey()
    {
        return Key.MIXER_MODEL;
    }

    public Key routeModelKey()
    {
        return Key.ROUTE_MODEL;
    }

    public Key markerModelKey()
    {
        return Key.MARKER_MODEL;
    }

    public Key modulatorModelKey()
    {
        return Key.MODULATOR_MODEL;
    }

    /**
     * Returns ACCORDION_STYLES, the one key whose accessor name is not built from the word Model.
     */
    public Key accordionStylesKey()
    {
        return Key.ACCORDION_STYLES;
    }

    public Key valueModelKey()
    {
        return Key.VALUE_MODEL;
    }

    public Key secondaryValueModelKey()
    {
        return Key.SECONDARY_VALUE_MODEL;
    }

    public Key groupModelKey()
    {
        return Key.GROUP_MODEL;
    }

    public Key sendModelKey()
    {
        return Key.SEND_MODEL;
    }

    public Key tertiaryValueModelKey()
    {
        return Key.TERTIARY_VALUE_MODEL;
    }

    public Key quaternaryValueModelKey()
    {
        return Key.QUATERNARY_VALUE_MODEL;
    }

    public Key quinaryValueModelKey()
    {
        return Key.QUINARY_VALUE_MODEL;
    }

    public Key noteModelKey()
    {
        return Key.NOTE_MODEL;
    }

    public Key noteListModelKey()
    {
        return Key.NOTE_LIST_MODEL;
    }

    public Key noteRangeModelKey()
    {
        return Key.NOTE_RANGE_MODEL;
    }

    public Key audioModelKey()
    {
        return Key.AUDIO_MODEL;
    }

    public Key midiModelKey()
    {
        return Key.MIDI_MODEL;
    }

    public Key midiInputModelKey()
    {
        return Key.MIDI_INPUT_MODEL;
    }

    public Key selectionModelKey()
    {
        return Key.SELECTION_MODEL;
    }

    public Key undoModelKey()
    {
        return Key.UNDO_MODEL;
    }

    public Key loopModelKey()
    {
        return Key.LOOP_MODEL;
    }

    public Key sceneListModelKey()
    {
        return Key.SCENE_LIST_MODEL;
    }

    public Key tempoModelKey()
    {
        return Key.TEMPO_MODEL;
    }

    public Key audioOutputModelKey()
    {
        return Key.AUDIO_OUTPUT_MODEL;
    }

    public Key signatureModelKey()
    {
        return Key.SIGNATURE_MODEL;
    }

    public Key colorModelKey()
    {
        return Key.COLOR_MODEL;
    }

    public Key secondaryColorModelKey()
    {
        return Key.SECONDARY_COLOR_MODEL;
    }

    public Key tertiaryColorModelKey()
    {
        return Key.TERTIARY_COLOR_MODEL;
    }

    public Key fxModelKey()
    {
        return Key.FX_MODEL;
    }

    public Key layerModelKey()
    {
        return Key.LAYER_MODEL;
    }

    public Key recordModelKey()
    {
        return Key.RECORD_MODEL;
    }

    public Key metronomeModelKey()
    {
        return Key.METRONOME_MODEL;
    }

    public Key clockModelKey()
    {
        return Key.CLOCK_MODEL;
    }

    public Key browserModelKey()
    {
        return Key.BROWSER_MODEL;
    }

    public Key searchModelKey()
    {
        return Key.SEARCH_MODEL;
    }

    public Key presetModelKey()
    {
        return Key.PRESET_MODEL;
    }

    public Key exportModelKey()
    {
        return Key.EXPORT_MODEL;
    }

    /**
     * The five slot keys, from primary to quinary, sit next to each other in the enum, and so do
     * their accessors.
     */
    public Key primarySlotModelKey()
    {
        return Key.PRIMARY_SLOT_MODEL;
    }

    public Key secondarySlotModelKey()
    {
        return Key.SECONDARY_SLOT_MODEL;
    }

    public Key tertiarySlotModelKey()
    {
        return Key.TERTIARY_SLOT_MODEL;
    }

    public Key quaternarySlotModelKey()
    {
        return Key.QUATERNARY_SLOT_MODEL;
    }

    public Key quinarySlotModelKey()
    {
        return Key.QUINARY_SLOT_MODEL;
    }

    public Key importModelKey()
    {
        return Key.IMPORT_MODEL;
    }

    public Key stateModelKey()
    {
        return Key.STATE_MODEL;
    }

    public Key secondaryStateModelKey()
    {
        return Key.SECONDARY_STATE_MODEL;
    }

    public Key syncModelKey()
    {
        return Key.SYNC_MODEL;
    }

    public Key viewModelKey()
    {
        return Key.VIEW_MODEL;
    }

    public Key windowModelKey()
    {
        return Key.WINDOW_MODEL;
    }

    public Key actionModelKey()
    {
        return Key.ACTION_MODEL;
    }

    public Key historyModelKey()
    {
        return Key.HISTORY_MODEL;
    }

    /**
     * Returns OPTION_MODEL, the last constant, which closes the one-to-one run of accessors.
     */
    public Key optionModelKey()
    {
        return Key.OPTION_MODEL;
    }
}
