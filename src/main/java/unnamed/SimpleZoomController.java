package unnamed;

/**
 * A zoom controller that holds its zoom factor, starting from the given one; as a value its
 * listeners are told when the factor changes.
 */
public class SimpleZoomController extends ListenerList<ParameterValue> implements ZoomController {
    private double zoom;

    public SimpleZoomController(final double zoom) {
        this.zoom = zoom;
    }

    public double getZoom() {
        return zoom;
    }

    public void setZoom(final double zoom) {
        if (zoom != this.zoom) {
            final double oldZoom = this.zoom;
            this.zoom = zoom;
            fireValueChanged(this, zoom, oldZoom);
        }
    }

    @Override
    public Object getValue() {
        return zoom;
    }

    @Override
    public void setValue(final Object value) {
        setZoom(((Number) value).doubleValue());
    }

    @Override
    public boolean isObservable() {
        return true;
    }

    @Override
    public boolean isSettable() {
        return true;
    }
}
