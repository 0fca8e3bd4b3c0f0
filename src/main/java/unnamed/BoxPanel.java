package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A panel that lays its widgets out in a row or a column, with fillers that take the room left
 * over and separators between groups of widgets.
 */
public class BoxPanel extends Box {

    protected BoxPanel(final Orientation orientation, final long itemSpacing) {
        super(orientation, itemSpacing);
    }

    public static BoxPanel column(final int spacing) {
        return new BoxPanel(Orientation.VERTICAL, spacing);
    }

    public static BoxPanel row(final int spacing) {
        return new BoxPanel(Orientation.HORIZONTAL, spacing);
    }

    public static BoxPanel createVertical() {
        return column(0);
    }

    public static BoxPanel createHorizontal() {
        return new BoxPanel(Orientation.HORIZONTAL, 0);
    }

    /**
     * A column of the widgets, with the spacing between them.
     */
    public static BoxPanel stack(final int spacing, final Target[] children) {
        final BoxPanel panel = column(spacing);
        for (final Target child : children) {
            panel.add(child);
        }
        return panel;
    }

    /**
     * A filler that takes the room left over.
     */
    public void addFiller() {
        addStretch();
    }

    /**
     * Space between two groups of widgets, as wide as the item spacing.
     */
    public void addSeparator() {
        addGap(getItemSpacing());
    }
}
