package unnamed;

/**
 * The lane target that BeatMarkerTrack's header hit test finds: a beat-marker target on a lane's
 * clip, with the target it stands for.
 */
public interface LaneTarget extends DeviceDropTarget {
    DeviceDropTarget getTarget();

    TimelineClip getLane();
}
