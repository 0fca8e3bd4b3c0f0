package unnamed;

/**
 * The options a clip is created with on a timeline track; DEFAULT makes it as the track's own
 * clips are made.
 */
public enum ClipMode implements ClipOptions {
    DEFAULT
}
