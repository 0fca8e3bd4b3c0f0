package unnamed;

/**
 * The coordinate system of a window: where a point given in the window's coordinates lies on the
 * screen.
 */
public interface WindowCoordinates {
    /** The place on the screen of the window point (x, y). */
    ScreenBounds toScreen(double x, double y);
}
