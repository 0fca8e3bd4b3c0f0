package unnamed;

import com.drarovan.windowing_system.NamedValue;

/**
 * Base of the pointer tools (the pencils): an interaction that is started with the mode of the
 * press, follows drags and releases, and stops when it is finished or reset. It describes itself
 * through a tooltip and its hover and drag cursors.
 */
public abstract class PointerAction extends ActionBase2 {
    private boolean started;

    /**
     * The description of the tool at the point for the pointer mode, as the pointer description.
     */
    public String getDescription(final double x, final double y, final DragPoint pointerType) {
        return getPointerDescription(x, y, pointerType);
    }

    public abstract void fillTooltip(TooltipBuilder tooltipBuilder);

    protected void start(final DragPoint pointerType) {
        started = true;
        onDragStarted(pointerType);
    }

    protected void stop() {
        started = false;
        onDragEnded();
    }

    public boolean isStarted() {
        return started;
    }

    public abstract void handleDrag(ActionEvent event);

    public abstract void handleRelease(PointerEvent event);

    public abstract void handleDragEnd(DragEndEvent event);

    protected abstract boolean isRepeating();

    protected abstract boolean isSticky();

    protected abstract boolean isExclusive();

    public abstract boolean isBlocking();

    public abstract boolean isCancellable();

    /**
     * Stops a started tool and resets the interaction.
     */
    public void reset() {
        if (started) {
            stop();
        }
        onReset();
    }

    /**
     * Ends the tool's work: a started tool is stopped, the interaction ends and is cleaned up.
     */
    protected void finish() {
        if (started) {
            stop();
        }
        endAction();
        cleanup();
    }

    /**
     * Ends the tool at the release of the button: it finishes.
     */
    public void end(final MouseButton button, final DragPoint modifiers) {
        finish();
    }

    public abstract NamedValue getHoverCursor(double x, double y, DragPoint pointerType);

    public abstract NamedValue getCursor(double x, double y, DragPoint pointerType);
}
