/*
 * Pointer handling for one control, fixed when the behavior is made; subclasses react to press,
 * move, exit and release, and report focus handling, activity and dragging.
 */
package unnamed;

public abstract class BaseBehavior {
    /** The control whose pointer events this behavior handles. */
    protected final ControlBase control;

    protected BaseBehavior(final ControlBase control) {
        this.control = control;
    }

    public ControlBase getControl() {
        return control;
    }

    public abstract void onPress(PressEvent event);

    public abstract void onMove(MoveEvent event);

    public abstract void onExit();

    /**
     * Release is the one callback that returns a result to its caller.
     */
    public abstract ActionResult onReleaseEvent(DragEvent event);

    public abstract boolean handlesFocus();

    public abstract boolean isActive();

    public abstract boolean isDragging(DragSource source);
}
