package unnamed;

import com.drarovan.windowing_system.DropAction;

/**
 * A drag over a lane's region that edits in place through an inner interaction (the note parameter
 * edit the lane chose): the inner interaction is begun on the lane where the drag was pressed, told
 * of each move and ended with the drag. The lane is the dragged target; while the edit runs the drag
 * is its default action, before and after it nothing may be dropped.
 */
public class RegionDragInteraction implements DragInteraction, DragHandler {
    private final Target target;
    private final ActionBase2 interaction;
    private final double x;
    private final double y;
    private final DragPoint dragPoint;

    public RegionDragInteraction(final Target target, final ActionBase2 interaction, final double x, final double y,
        final DragPoint dragPoint) {
        this.target = target;
        this.interaction = interaction;
        this.x = x;
        this.y = y;
        this.dragPoint = dragPoint;
    }

    @Override
    public Target getDragTarget() {
        return target;
    }

    /** The interaction the drag hands the pointer to. */
    public ActionBase2 getInteraction() {
        return interaction;
    }

    @Override
    public void beginDrag(final DragStartEvent dragEvent) {
        interaction.begin(target, MouseButton.SELECTION, x, y, dragPoint);
    }

    @Override
    public DropAction dragTo(final DragMoveEvent dragEvent) {
        if (!interaction.isActive()) {
            return DropAction.NOT_ALLOWED;
        }
        interaction.onDrag(dragEvent);
        return DropAction.DEFAULT;
    }

    @Override
    public void endDrag(final DragEndEvent dragEvent) {
        if (interaction.isActive()) {
            interaction.onDrag(dragEvent);
            interaction.endAction();
        }
    }

    @Override
    public DropAction getDropAction(final DropQueryEvent dragEvent) {
        return interaction.isActive() ? DropAction.DEFAULT : DropAction.NOT_ALLOWED;
    }
}
