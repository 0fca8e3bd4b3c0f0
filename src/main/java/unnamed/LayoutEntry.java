package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.IntRectangle;

/**
 * One entry of an {@link ItemLayout}: the size it needs, the rectangle it came from (its item, by
 * whose position and order value the columns are sorted), and the position the layout gives it.
 */
public class LayoutEntry {
    private static int nextOrder;

    final ItemLayout layout;
    final int width;
    final int height;
    final Item item;
    int xPos;
    int yPos;

    public LayoutEntry(ItemLayout layout, int width, int height, IntRectangle prio) {
        this.layout = layout;
        this.width = width;
        this.height = height;
        this.item = new Item(prio, nextOrder++);
    }

    public Item getItem() {
        return this.item;
    }

    public boolean isAbove(LayoutEntry other) {
        return this.item.bounds.getMaxY() <= other.item.bounds.getMinY();
    }

    public boolean isBelow(LayoutEntry other) {
        return other.isAbove(this);
    }

    public boolean isLeftOf(LayoutEntry other) {
        return this.item.bounds.getMaxX() <= other.item.bounds.getMinX();
    }

    public boolean isRightOf(LayoutEntry other) {
        return other.isLeftOf(this);
    }

    /**
     * The rectangle an entry stands for, with the order in which it was added.
     */
    public static class Item extends DoubleRectangle {
        final IntRectangle bounds;
        private final int order;

        Item(IntRectangle bounds, int order) {
            super(bounds.asDouble());
            this.bounds = bounds;
            this.order = order;
        }

        public DoubleRectangle toRect() {
            return this.bounds.asDouble();
        }

        public int getOrder() {
            return this.order;
        }
    }
}
