package unnamed;

/**
 * Descriptor of the devices of one kind, by what they do with the signal (AbstractDeviceBase5
 * returns DEFAULT as its item descriptor): the chain finds its first device of a kind by the
 * device's signal conversion of the same name. The kinds have no ids of their own, so they register
 * with id 0.
 */
public class DeviceKind extends NoteOrClipPropertyType implements FlagSet, Kind, Schema, Settings {
    public static final DeviceKind DEFAULT = new DeviceKind("device");
    public static final DeviceKind INSTRUMENT = new DeviceKind("instrument");
    public static final DeviceKind AUDIO_TO_AUDIO = new DeviceKind("audio_to_audio");
    public static final DeviceKind NOTE_TO_AUDIO = new DeviceKind("note_to_audio");
    public static final DeviceKind MODULE = new DeviceKind("module");

    private DeviceKind(final String name) {
        super(name, 0);
    }
}
