package unnamed;

/**
 * What a track lane is built from (TrackLaneBuilder): the target widget made for the lane's cursor,
 * and whether the lane's automation editor starts expanded.
 */
public interface LaneSpecProvider {
    Target createTarget(Cursor2 cursor);

    boolean getLaneSpec();
}
