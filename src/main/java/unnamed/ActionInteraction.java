package unnamed;

/**
 * The interaction a widget starts at a point with the action it found there: a hit on the widget
 * with that action, at the point and with the drag point it was made with.
 */
public class ActionInteraction extends HitTargetImpl implements Interaction {
    public ActionInteraction(final Target widget, final ActionBase2 action, final double x, final double y,
                             final DragPoint dragPoint) {
        super(widget, action, x, y, dragPoint);
    }
}
