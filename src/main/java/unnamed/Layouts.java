package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * The boxes the panels lay their parts out in: a stack of widgets one above the other, a group of
 * widgets side by side, and the row a header label is built of (its icon first, then what follows).
 */
public class Layouts extends Box {
    protected Layouts(final Orientation orientation, final long itemSpacing) {
        super(orientation, itemSpacing);
    }

    /** A row, empty until its parts are added. */
    public static Layouts createLabel() {
        return new Layouts(Orientation.HORIZONTAL, 0);
    }

    /** The children one above the other, the spacing between two neighbours. */
    public static Layouts createStack(final int spacing, final Target[] children) {
        return withChildren(new Layouts(Orientation.VERTICAL, spacing), children);
    }

    /** The children side by side, the spacing between two neighbours. */
    public static Layouts row(final int spacing, final Target[] children) {
        return withChildren(new Layouts(Orientation.HORIZONTAL, spacing), children);
    }

    /** The children side by side, with no space between them. */
    public static Layouts group(final Target[] children) {
        return withChildren(new Layouts(Orientation.HORIZONTAL, 0), children);
    }

    private static Layouts withChildren(final Layouts layout, final Target[] children) {
        for (final Target child : children) {
            layout.add(child);
        }
        return layout;
    }
}
