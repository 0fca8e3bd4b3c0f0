package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A {@link BoxPanel} that lays its widgets out in a row, with no spacing between them.
 */
public class RowPanel extends BoxPanel {
    protected RowPanel() {
        super(Orientation.HORIZONTAL, 0);
    }

    public static RowPanel of(final Target[] children) {
        final RowPanel panel = new RowPanel();
        for (final Target child : children) {
            panel.add(child);
        }
        return panel;
    }
}
