package unnamed;

/**
 * The properties of a track's clips that the track hears changes of: the list of its clips and the
 * play state of one of them.
 */
public enum ClipProperties {
    CLIPS,
    PLAY_STATE
}
