package unnamed;

/**
 * The kind of MIDI message a controller lane records: a numbered channel controller, channel
 * pressure or pitch bend.
 */
public enum ControllerKind {
    CHANNEL_CONTROLLER,
    CHANNEL_PRESSURE,
    PITCH_BEND
}
