package unnamed;

/**
 * Picks the object under a point of a container view and fills a drag payload from it. The
 * container is the view points are looked up in; the flag says whether a pick starts a drag that
 * carries a payload.
 */
public abstract class PickHandler {
    private final Target container;

    private final boolean dragsPayload;

    protected PickHandler(final Target container, final boolean dragsPayload) {
        this.container = container;
        this.dragsPayload = dragsPayload;
    }

    /** The view that points are looked up in. */
    public Target getContainer() {
        return container;
    }

    /** Whether a pick starts a drag that carries a payload. */
    public boolean isDraggingPayload() {
        return dragsPayload;
    }

    protected abstract void fillPayload(ClipboardPayload payload);

    protected abstract Object pickAt(double y, double x);
}
