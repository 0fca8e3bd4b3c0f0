package unnamed;

/**
 * The time range of a track lane that a lane renderer paints: where the lane's content starts and
 * ends, in beats.
 */
public interface TrackData {
    double getStart();

    double getEnd();
}
