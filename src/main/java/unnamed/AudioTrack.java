package unnamed;

/**
 * A track as the audio editor's mode widget shows it: the colour its buttons take.
 */
public interface AudioTrack {
    /** The track's colour. */
    TrackItemRef getColor();
}
