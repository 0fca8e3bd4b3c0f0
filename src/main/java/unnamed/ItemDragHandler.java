/*
 * Moves the selected DeviceStateHolder items with the pointer. beginDrag records the start point
 * and each item's grid position, and every dragTo then places each item at its start position plus
 * the rounded, grid-snapped pointer offset, followed by a relayout. Offsets are always measured
 * from the start, so errors do not build up across moves. Every move and drop query answers MOVE,
 * and endDrag does nothing.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.GridPoint;
import com.drarovan.windowing_system.DropAction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ItemDragHandler implements DragHandler
{
    private final ItemCanvas source;
    private DoublePoint startPoint;
    /**
     * Maps each dragged item to its GridPoint at drag start; filled only by beginDrag, which must
     * run before dragTo.
     */
    Map startPositions;
    final ItemCanvas owner;

    public ItemDragHandler(final ItemCanvas owner, final ItemCanvas source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public Target getDragTarget() {
        return this.source;
    }

    @Override
    public void beginDrag(final DragStartEvent dragEvent) {
        this.startPoint = dragEvent.getStartPoint();
        this.startPositions = new HashMap();
        final List<DeviceStateHolder> items =
            dragEvent.getSelection().getItemsOf(DeviceStateHolder.class);
        for (final DeviceStateHolder item : items) {
            this.startPositions.put(item, owner.getItemPosition(item));
        }
    }

    @Override
    public DropAction dragTo(final DragMoveEvent dragEvent) {
        // For example, a start at x 10 and the pointer at 27.6 give 17.6, which rounds to 18
        // before snapping.
        final double diffX = dragEvent.getX() - this.startPoint.getX();
        final double diffY = dragEvent.getY() - this.startPoint.getY();
        final Set<Map.Entry> entries = this.startPositions.entrySet();
        for (final Map.Entry entry : entries) {
            final DeviceStateHolder item = (DeviceStateHolder) entry.getKey();
            final GridPoint startPos = (GridPoint) entry.getValue();
            owner.setItemPosition(item, new GridPoint(startPos.getX() + owner.snapToGrid(Math.round(diffX)), startPos.getY() + owner.snapToGrid(Math.round(diffY))));
        }
        owner.relayout();
        return DropAction.MOVE;
    }

    @Override
    public void endDrag(final DragEndEvent dragEvent) {
    }

    @Override
    public DropAction getDropAction(final DropQueryEvent dragEvent) {
        return DropAction.MOVE;
    }
}
