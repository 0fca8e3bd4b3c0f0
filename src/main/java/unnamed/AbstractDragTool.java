package unnamed;

import com.drarovan.base.geom.Point;

/**
 * A pointer tool that starts on a press and follows the drag that comes after it. The press
 * point is kept as the anchor and the object under it as the pressed object; a tool that drags
 * a payload fills it from the pressed object when the drag starts.
 */
public abstract class AbstractDragTool extends ActionBase2 {

    /** How far (in pixels) the pointer must move from the anchor before a press counts as a drag. */
    private static final double DRAG_THRESHOLD = 4.0;

    private final SelectionHost selectionHost;
    private final boolean dragsPayload;
    protected Point anchor;
    private Object pressedObject;
    private ClipboardPayload payload;
    private boolean active;
    private DocumentView documentView;

    protected AbstractDragTool(final SelectionHost selectionHost, final boolean dragsPayload) {
        this.selectionHost = selectionHost;
        this.dragsPayload = dragsPayload;
    }

    /**
     * Takes the press: keeps its point as the anchor and the object under it. A tool that is
     * already following a drag does not start again.
     */
    protected boolean canStart(final PointerEvent pointerEvent) {
        if (active) {
            return false;
        }
        anchor = new Point(pointerEvent.getX(), pointerEvent.getY());
        pressedObject = hitTest(pointerEvent.getX(), pointerEvent.getY());
        return true;
    }

    /** The drag began: a tool that drags a payload fills it from a selectable pressed object. */
    public void onDragStart(final PointerEvent pointerEvent) {
        if (!active) {
            active = true;
            if (dragsPayload && pressedObject != null && canSelect(pressedObject)) {
                payload = new Clipboard(this);
                fillPayload(payload);
                payload.setDragging(true);
                payload.seal();
            }
        }
    }

    public void onRelease(final PointerEvent inputEvent) {
        active = false;
        pressedObject = null;
        payload = null;
        anchor = null;
    }

    protected abstract void fillPayload(ClipboardPayload clipboardPayload);

    protected abstract Object hitTest(double x, double y);

    public abstract String getHint(double x, double y, DragPoint dragPoint);

    protected boolean canSelect(final Object hitObject) {
        return hitObject != null;
    }

    /** Places the tool in the document view it works in. */
    public void attach(final DocumentView view) {
        this.documentView = view;
    }

    /** The document view the tool was attached to; null before it is attached. */
    public DocumentView getDocumentView() {
        return documentView;
    }

    public SelectionHost getSelectionHost() {
        return selectionHost;
    }

    public boolean isActive() {
        return active;
    }

    protected Object getPressedObject() {
        return pressedObject;
    }

    /** The payload the running drag carries, or null when it carries none. */
    protected ClipboardPayload getPayload() {
        return payload;
    }

    protected double getDragThreshold() {
        return DRAG_THRESHOLD;
    }
}
