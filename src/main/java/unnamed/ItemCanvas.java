package unnamed;

import com.drarovan.base.geom.GridPoint;

import java.util.HashMap;
import java.util.Map;

/**
 * A canvas on which the views of items are placed freely, each at the position kept for its item;
 * positions are snapped to the canvas's grid.
 */
public class ItemCanvas extends Target {
    private static final GridPoint ORIGIN = new GridPoint(0.0, 0.0);

    private final int gridSize;
    private final Map<DeviceStateHolder, GridPoint> positions = new HashMap<>();

    public ItemCanvas(final int gridSize) {
        this.gridSize = gridSize;
    }

    /**
     * The view showing the item among the canvas's children, or null when it has none.
     */
    public ItemView findItemView(final DeviceStateHolder item) {
        for (final Target child : getChildren()) {
            if (child instanceof ItemView && ((ItemView) child).getItem() == item) {
                return (ItemView) child;
            }
        }
        return null;
    }

    /**
     * Where the item is placed; an item not placed yet is at the origin.
     */
    public GridPoint getItemPosition(final DeviceStateHolder item) {
        final GridPoint position = positions.get(item);
        return position != null ? position : ORIGIN;
    }

    public void setItemPosition(final DeviceStateHolder item, final GridPoint position) {
        positions.put(item, position);
    }

    /**
     * The distance rounded to the nearest multiple of the grid size.
     */
    public long snapToGrid(final long distance) {
        return Math.round((double) distance / gridSize) * gridSize;
    }

    /**
     * Moves each item view to the position kept for its item, keeping its size.
     */
    public void relayout() {
        for (final Target child : getChildren()) {
            if (child instanceof ItemView) {
                final GridPoint position = getItemPosition(((ItemView) child).getItem());
                child.setBounds((int) position.getX(), (int) position.getY(), child.getWidth(), child.getHeight());
            }
        }
        invalidate();
    }
}
