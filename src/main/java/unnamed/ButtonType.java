package unnamed;

/**
 * What a clip slot's transport button does, and so which icon it shows: record into the slot or
 * stop the track's playing clip.
 */
public enum ButtonType {
    RECORD,
    STOP
}
