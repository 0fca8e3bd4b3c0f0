package unnamed;

/**
 * An entry of a lane group: the group of tracks its lane stands for, whose tracks the latency
 * graph follows.
 */
public interface LaneGroupEntry {
  DeviceEventSink getLane();
}
