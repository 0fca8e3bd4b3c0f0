package unnamed;

import com.drarovan.windowing_system.DropAction;

/**
 * Handles a drag that starts on a widget: it names the dragged target, follows the pointer from
 * the start through each move to the end, and tells which drop action a drop would perform.
 */
public interface DragHandler
{
    Target getDragTarget();

    /**
     * Called once when the drag starts; the event carries the start point and the selection being
     * dragged.
     */
    void beginDrag(DragStartEvent dragEvent);

    /**
     * Called for each pointer move; returns the drop action the move results in.
     */
    DropAction dragTo(DragMoveEvent dragEvent);

    void endDrag(DragEndEvent dragEvent);

    /**
     * The drop action a drop at the queried point would perform.
     */
    DropAction getDropAction(DropQueryEvent dragEvent);
}
