package unnamed;

/**
 * Access to the tracks of a track group, as the group hands it out.
 */
public interface TrackAccessor {
}
