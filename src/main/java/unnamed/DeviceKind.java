package unnamed;

/**
 * The kind of a device, by what it does with the signal: the chain finds its first device of a
 * kind by the device's signal conversion of the same name.
 */
public enum DeviceKind implements FlagSet, Kind, Schema, Settings {
    DEFAULT,
    INSTRUMENT,
    AUDIO_TO_AUDIO,
    NOTE_TO_AUDIO,
    MODULE
}
