package unnamed;

/**
 * An entry of a lane group: the lane it stands for, whose tracks the latency graph follows.
 */
public interface LaneGroupEntry {
  ColoredClipLane getLane();
}
