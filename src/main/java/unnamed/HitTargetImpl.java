package unnamed;

/**
 * A hit that a widget found at a point with the interaction it starts there: the widget, the
 * interaction, the point and the drag point it was made with. A hit with an interaction is
 * selectable.
 */
public class HitTargetImpl implements HitTarget {
    private final Target widget;
    private final ActionBase2 action;
    private final double x;
    private final double y;
    private final DragPoint dragPoint;

    public HitTargetImpl(final Target widget, final ActionBase2 action, final double x, final double y,
                         final DragPoint dragPoint) {
        this.widget = widget;
        this.action = action;
        this.x = x;
        this.y = y;
        this.dragPoint = dragPoint;
    }

    public Target getWidget() {
        return widget;
    }

    public ActionBase2 getAction() {
        return action;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public DragPoint getDragPoint() {
        return dragPoint;
    }

    @Override
    public boolean isSelectable() {
        return action != null;
    }
}
