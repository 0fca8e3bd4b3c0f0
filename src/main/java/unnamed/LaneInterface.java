package unnamed;

/**
 * Lane interface. Implemented by ColoredClipLane, TrackLaneBuilder.
 */
public interface LaneInterface {
}
