package unnamed;

import com.drarovan.base.geom.DoublePoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The drag event of a drag's start: the point the drag began at and the selection being dragged.
 */
public class DragStartEvent extends DragEvent {
    private final DoublePoint startPoint;
    private final Selection selection;

    public DragStartEvent(final DoublePoint startPoint, final List<?> items) {
        this.startPoint = startPoint;
        this.selection = new Selection(items);
        setX(startPoint.getX());
        setY(startPoint.getY());
    }

    public DoublePoint getStartPoint() {
        return startPoint;
    }

    public Selection getSelection() {
        return selection;
    }

    /**
     * The items dragged, in selection order.
     */
    public static class Selection {
        private final List<?> items;

        Selection(final List<?> items) {
            this.items = items;
        }

        /**
         * The dragged items that are instances of the given type, in selection order.
         */
        public <T> List<T> getItemsOf(final Class<T> type) {
            final List<T> result = new ArrayList<>();
            for (final Object item : items) {
                if (type.isInstance(item)) {
                    result.add(type.cast(item));
                }
            }
            return Collections.unmodifiableList(result);
        }
    }
}
