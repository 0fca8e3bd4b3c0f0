package unnamed;

/**
 * A drag that a widget starts: it runs {@link #onDragStarted()} when the drag begins, may be
 * cancelled before or while it runs, and fills the payload the drag carries.
 */
public abstract class DragGesture {
    private boolean dragging;
    private boolean cancelled;

    protected DragGesture() {
    }

    /** Called when the drag begins; a subclass adds its own start after calling this. */
    protected void onDragStarted() {
        this.dragging = !this.cancelled;
    }

    /** Cancels the drag: it no longer runs, and a start that follows sees it cancelled. */
    public void cancel() {
        this.cancelled = true;
        this.dragging = false;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean isDragging() {
        return dragging;
    }

    /** The payload the drag carries, filled by {@link #addDeviceToPayload}. */
    public DragPayload createPayload() {
        final DragPayload payload = new DragPayload();
        addDeviceToPayload(payload);
        return payload;
    }

    protected abstract void addDeviceToPayload(DragPayload payload);
}
