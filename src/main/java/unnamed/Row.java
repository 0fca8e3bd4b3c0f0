package unnamed;

import com.drarovan.base.geom.Size;

/**
 * A widget that lays its children out side by side, left to right: each child gets the width it
 * asks for, the room left over is shared by the children's weights, and every child takes the row's
 * height.
 */
public class Row extends LayoutGroup {

    public Row() {
    }

    /** A new, empty row. */
    public static Row create() {
        return new Row();
    }

    /** The children's asked-for widths and the spacing between them, by the tallest child's height. */
    @Override
    protected Size getPreferredSize() {
        long width = 0;
        long height = 0;
        for (final Target child : getChildren()) {
            final Size size = child.preferredSize();
            width += size.getWidth();
            height = Math.max(height, size.getHeight());
        }
        width += (long) getSpacing() * Math.max(0, getChildren().size() - 1);
        return new Size(width, height);
    }

    /** Places the children side by side across the row, in the row's own coordinates. */
    public void layoutChildren() {
        long asked = 0;
        float weights = 0.0f;
        for (final Target child : getChildren()) {
            asked += child.preferredSize().getWidth();
            weights += child.getWeight();
        }
        final long spacing = (long) getSpacing() * Math.max(0, getChildren().size() - 1);
        final long spare = Math.max(0, getWidth() - asked - spacing);
        long x = 0;
        for (final Target child : getChildren()) {
            long width = child.preferredSize().getWidth();
            if (weights > 0.0f) {
                width += (long) (spare * (child.getWeight() / weights));
            }
            child.setBounds(x, 0L, width, (long) getHeight());
            x += width + getSpacing();
        }
    }
}
