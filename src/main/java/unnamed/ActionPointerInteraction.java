package unnamed;

import com.drarovan.graphics.GraphicsContext;
import com.drarovan.windowing_system.NamedValue;

/**
 * A pointer interaction that runs an editor action for a press: the action is begun on the owner
 * at the press point with the given modifiers, and the pointer's steps, cursor and description go
 * to it.
 */
public class ActionPointerInteraction extends PointerInteraction
{
    private final ActionBase2 action;

    public ActionPointerInteraction(final Target owner, final ActionBase2 action, final double x, final double y, final DragPoint dragPoint)
    {
        super(null, false);
        this.action = action;
        begin(owner, MouseButton.SELECTION, x, y, dragPoint);
        action.begin(owner, MouseButton.SELECTION, x, y, dragPoint);
    }

    /** The action the interaction runs. */
    public ActionBase2 getAction()
    {
        return action;
    }

    @Override
    protected boolean isDragging()
    {
        return action.isActive() && action.getDragDistance() > 0.0;
    }

    /** The pointer is held while the action runs. */
    @Override
    public boolean capturesPointer()
    {
        return action.isActive();
    }

    @Override
    public void onDrag(final DragEvent dragEvent)
    {
        action.onDrag(dragEvent);
    }

    @Override
    public void onRelease(final ReleaseEvent point)
    {
        action.onRelease(point);
    }

    @Override
    public void onCancel()
    {
        action.cancel();
        super.onCancel();
    }

    /** Shown while the action runs. */
    @Override
    protected boolean isVisible()
    {
        return action.isActive();
    }

    /** An action that is itself a pointer interaction paints what it shows; others draw nothing of their own. */
    @Override
    protected void paint(final GraphicsContext g)
    {
        if (action instanceof PointerInteraction)
            ((PointerInteraction) action).paint(g);
    }

    /** The action's owner is what lies under the pointer for it. */
    @Override
    protected Object hitTest(final double x, final double y)
    {
        return action.getOwner();
    }

    @Override
    public NamedValue getCursor(final double posX, final double posY, final DragPoint pt)
    {
        return action.getPointerCursor(posX, posY, pt);
    }

    @Override
    public String getTooltip(final double posX, final double posY, final DragPoint pt)
    {
        return action.getPointerDescription(posX, posY, pt);
    }
}
