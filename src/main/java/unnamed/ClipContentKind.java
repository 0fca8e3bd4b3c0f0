package unnamed;

/**
 * Kind of content a clip holds; a track's active types are the kinds found in its unmuted clips,
 * and they decide whether it is an instrument, audio or hybrid track.
 */
public enum ClipContentKind {
    NOTES,
    AUDIO
}
