package unnamed;

/**
 * A drum pads device, as its panel shows it: its bank of pads and whether the pad selection
 * follows the notes played.
 */
public interface DrumPadsDevice extends DeviceStateHolder {
    /** The device's bank of pads. */
    DrumPadBank getPadBank();

    /** Whether the pad selection follows the notes played, as a value. */
    KeyHandle getFollowPlayedNotes();
}
