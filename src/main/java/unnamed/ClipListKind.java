package unnamed;

/**
 * Which clip list of an editor is meant.
 */
public enum ClipListKind {
    LAUNCHER_CLIPS
}
