package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A selection tool on the widgets of an editor. On the press it finds the object under the
 * pointer; once the pointer has moved past the drag threshold, a tool that drags a payload fills
 * a clipboard payload from the selection and carries it.
 */
public abstract class ToolBase extends ActionBase2 {

    /** How far (in pixels) the pointer must move from the press before a press counts as a drag. */
    private static final double DRAG_THRESHOLD = 4.0;

    private final EditSession selection;
    private final boolean dragsPayload;
    private Object pressedObject;
    private ClipboardPayload payload;

    protected ToolBase(final EditSession selection, final boolean dragsPayload) {
        this.selection = selection;
        this.dragsPayload = dragsPayload;
    }

    public EditSession getSelection() {
        return selection;
    }

    public boolean isDraggingPayload() {
        return dragsPayload;
    }

    /** The widgets of the view the tool acts on, among which it finds the object under the pointer. */
    protected List<Target> getChildren() {
        final Target view = getView();
        return view == null ? Collections.<Target>emptyList() : view.getChildren();
    }

    @Override
    protected void onStart(final DragPoint dragPoint) {
        super.onStart(dragPoint);
        pressedObject = findTarget(getPressX(), getPressY());
    }

    /** A drag past the threshold from a pressed object starts the payload, once. */
    @Override
    public void onDrag(final DragEvent dragEvent) {
        super.onDrag(dragEvent);
        setCurrentPosition(dragEvent.getX(), dragEvent.getY());
        if (payload == null && dragsPayload && pressedObject != null && getDragDistance() >= DRAG_THRESHOLD) {
            payload = new Clipboard(this);
            fillPayload(payload);
            payload.setDragging(true);
            payload.seal();
        }
    }

    protected Object getPressedObject() {
        return pressedObject;
    }

    /** The payload the running drag carries, or null when it carries none. */
    protected ClipboardPayload getPayload() {
        return payload;
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        pressedObject = null;
        payload = null;
    }

    @Override
    public void onCancel() {
        super.onCancel();
        pressedObject = null;
        payload = null;
    }

    protected abstract void fillPayload(ClipboardPayload payload);

    protected abstract Object findTarget(double x, double y);
}
