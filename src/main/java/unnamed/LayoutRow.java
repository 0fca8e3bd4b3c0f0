package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A row of widgets in a panel's layout, which can be shown or hidden as a whole.
 */
public class LayoutRow extends Box {

    protected LayoutRow(final long spacing) {
        super(Orientation.HORIZONTAL, spacing);
    }

    public static LayoutRow withSpacing(final int spacing) {
        return new LayoutRow(spacing);
    }

    /**
     * A row of the widgets with the spacing between them.
     */
    public static LayoutRow of(final int spacing, final Target[] children) {
        final LayoutRow row = new LayoutRow(spacing);
        for (final Target child : children) {
            row.addChild(child);
        }
        return row;
    }

    public void addChild(final Target child) {
        add(child);
    }

    /**
     * Whether the row is shown, as the property a value binds to.
     */
    public KeyHandle getVisibilityProperty() {
        return visibleProperty();
    }
}
