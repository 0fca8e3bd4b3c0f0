package unnamed;

/**
 * What a change that a follower or an edit reacts to is about. VOID is no change: a follower
 * that gets it lets go of what it followed.
 */
public enum ChangeKind {
    VOID,
    TRACK_CHANGE,
    DEVICE_CHANGE,
    TRACK_CONTROLS_DEVICE_CHANGE,
    DIRECT
}
