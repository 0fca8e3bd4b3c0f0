package unnamed;

/**
 * A surface that draws one marker (TimeShiftDragAction shifts the marker of the surface it drags
 * on).
 */
public interface MarkerSurface {
    /** The marker the surface draws. */
    SurfaceMarker getMarker();
}
