package unnamed;

/**
 * The warp state of a warped item: the marker surface that maps its time to sample time.
 */
public interface WarpState {
    SurfaceMarker getSurfaceMarker();
}
