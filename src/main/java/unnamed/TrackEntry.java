package unnamed;

/**
 * An entry of a track list that knows the track it stands for.
 */
public interface TrackEntry {
	TrackInfo getTrackInfo();
}
