package unnamed;

/**
 * The lane target type that BeatMarkerTrack passes around.
 */
public interface LaneTarget {
    DeviceDropTarget getTarget();
}
