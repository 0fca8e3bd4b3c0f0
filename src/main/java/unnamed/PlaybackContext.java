package unnamed;

/**
 * Playback context of a clip being drawn: its start and end time, its tempo map and, when
 * the clip is warped, its warp markers (null otherwise).
 */
public interface PlaybackContext {

    double getEndTime();
    double getStartTime();
    TempoMap getTempoMap();
    Object getWarpMarkers();
}
