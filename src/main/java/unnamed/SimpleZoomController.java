package unnamed;

/**
 * A zoom controller that holds its zoom factor, starting from the given one.
 */
public class SimpleZoomController implements ZoomController {
    private double zoom;

    public SimpleZoomController(final double zoom) {
        this.zoom = zoom;
    }

    public double getZoom() {
        return zoom;
    }

    public void setZoom(final double zoom) {
        this.zoom = zoom;
    }
}
