package unnamed;

/**
 * Track controls model. Held and passed on by ChannelTrack, which call no members on it.
 */
public interface TrackControlsModel {
}
