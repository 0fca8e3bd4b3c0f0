package unnamed;

/**
 * The view of a track group in a clip launcher, with the group's track.
 */
public interface TrackGroupView {
    Object getTrack();
}
