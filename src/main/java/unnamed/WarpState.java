package unnamed;

/**
 * The warp state of a warped item: the warp event timeline (the marker surface) that maps its time
 * to sample time.
 */
public interface WarpState {
    SurfaceMarker getWarpEventTimeline();

    /** The marker surface of the warp: its warp event timeline. */
    default SurfaceMarker getSurfaceMarker() {
        return getWarpEventTimeline();
    }
}
