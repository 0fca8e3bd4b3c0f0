package unnamed;

import com.drarovan.base.geom.DoublePoint;

/**
 * Base of the interactions that select what is pressed and may then drag it. The press records
 * its event and the item under it; a drag that moves far enough from the press starts the default
 * drag, and the release ends the interaction. While the mouse-move constraint is active, moves are
 * kept within the target.
 */
public abstract class AbstractSelectionDragInteraction extends ActionBase2 {
    /**
     * The distance, in device-independent pixels, a drag must move before the default drag starts.
     */
    public static final long DIP_DISTANCE_TO_START_DRAG = 5L;

    private final Object selection;
    private final boolean mouseMoveConstraintActive;

    protected ActionEvent mPressEvent;
    protected boolean mSelectionChanged;

    private Object pressedItem;
    private boolean dragActive;
    private boolean startsOnLeftPress;

    protected AbstractSelectionDragInteraction(final Object selection,
                                               final boolean mouseMoveConstraintActive) {
        this.selection = selection;
        this.mouseMoveConstraintActive = mouseMoveConstraintActive;
    }

    /**
     * The selection this interaction selects in; subclasses narrow the type to their handler.
     */
    public Object getSelectionHandler() {
        return selection;
    }

    public boolean isMouseMoveConstraintActive() {
        return mouseMoveConstraintActive;
    }

    /**
     * The item that was under the pointer at the press, if the interaction accepted it.
     */
    public Object getPressedItem() {
        return pressedItem;
    }

    public void onMousePress(final ActionEvent pressEvent) {
        mPressEvent = pressEvent;
        mSelectionChanged = false;
        final Object item = findItemAt(pressEvent.getX(), pressEvent.getY());
        pressedItem = item != null && acceptsItem(item) ? item : null;
    }

    public void onMouseDrag(final PointerDragEvent dragEvent) {
        if (!dragActive && shouldStartDefaultDrag(dragEvent)) {
            dragActive = true;
            onStateChanged();
        }
    }

    public void onMouseRelease(final PointerReleaseEvent releaseEvent) {
        resetDrag();
        endAction();
    }

    /**
     * Ends a running default drag.
     */
    protected void resetDrag() {
        if (dragActive) {
            dragActive = false;
            onStateChanged();
        }
    }

    protected boolean isDragActive() {
        return dragActive;
    }

    /**
     * Starts the default drag once the pointer has moved {@link #DIP_DISTANCE_TO_START_DRAG} from
     * the press, and only on an item that was pressed.
     */
    protected boolean shouldStartDefaultDrag(final PointerDragEvent dragEvent) {
        final DoublePoint distance = dragEvent.getDragDistance();
        return pressedItem != null
            && Math.hypot(distance.getX(), distance.getY()) >= this.<Target>getTarget().dipToPixels(DIP_DISTANCE_TO_START_DRAG);
    }

    /**
     * Told when the drag starts or stops; the selection may have changed with it.
     */
    protected void onStateChanged() {
        mSelectionChanged = true;
    }

    protected void onWillStartOnLeftPress(final DragPoint dragPoint) {
        startsOnLeftPress = true;
    }

    protected void onWillNoLongerStartOnLeftPress() {
        startsOnLeftPress = false;
    }

    public boolean isStartingOnLeftPress() {
        return startsOnLeftPress;
    }

    /**
     * Forgets the press and ends a running drag.
     */
    public void dispose() {
        resetDrag();
        mPressEvent = null;
        pressedItem = null;
    }

    /**
     * The x the pointer is moved to: kept within the target while the constraint is active.
     */
    protected double validateMouseMoveX(final double x) {
        return mouseMoveConstraintActive ? Math.max(0, Math.min(this.<Target>getTarget().getWidth(), x)) : x;
    }

    /**
     * The y the pointer is moved to: kept within the target while the constraint is active.
     */
    protected double validateMouseMoveY(final double y) {
        return mouseMoveConstraintActive ? Math.max(0, Math.min(this.<Target>getTarget().getHeight(), y)) : y;
    }

    /**
     * The tooltip while dragging, as the tooltip for the drag's modifiers.
     */
    protected String getDragTooltip(final PointerDragEvent dragEvent) {
        return getTooltip(dragEvent.getModifiers());
    }

    /**
     * Asks for the preview to be painted again, as {@link #schedulePreviewUpdate}.
     */
    protected void schedulePreviewPaintUpdate(final long timeOffsetMillis, final double elapsedSeconds) {
        schedulePreviewUpdate(timeOffsetMillis, elapsedSeconds);
    }

    protected abstract Object findItemAt(double x, double y);

    /**
     * Whether the item can be selected and dragged here: any item that is there.
     */
    protected boolean acceptsItem(final Object item) {
        return item != null;
    }

    protected abstract boolean isWindowActive();

    public abstract boolean wantsExclusiveDrag();

    protected abstract boolean shouldAdjustMouseMoveSpeed();

    protected abstract boolean shouldKeepCursorStillHorizontally();

    protected abstract boolean shouldKeepCursorStillVertically();

    protected abstract double calculateMouseMoveDeltaX(PointerDragEvent dragEvent);

    protected abstract double calculateMouseMoveDeltaY(PointerDragEvent dragEvent);

    protected abstract void fillPayload(ClipboardPayload payload);
}
