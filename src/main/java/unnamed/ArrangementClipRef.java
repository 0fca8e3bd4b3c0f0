package unnamed;

/**
 * Arrangement clip ref: the clip of an arrangement as the clip automation editor holds it, with
 * the track the clip lies on.
 */
public interface ArrangementClipRef extends SequenceRef, ClipSlotRef {
    /** The track the clip lies on, or null when it has none. */
    TrackModel getTrack();
}
