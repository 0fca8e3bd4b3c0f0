package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A widget that lays its children out in a row or a column.
 */
public class Panel extends Target {
    private Orientation orientation = Orientation.VERTICAL;
    private Object margin;
    private boolean scrollable = true;
    private boolean expanding;

    public Panel() {
    }

    protected Panel(final Orientation orientation) {
        this.orientation = orientation;
    }

    public static Panel horizontal() {
        return new Panel(Orientation.HORIZONTAL);
    }

    public static Panel vertical() {
        return new Panel(Orientation.VERTICAL);
    }

    /**
     * A column holding the given widget.
     */
    public static Panel of(final Target content) {
        final Panel panel = vertical();
        panel.add(content);
        return panel;
    }

    public void add(final Target child) {
        addChildWidget(child);
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public void setMargin(final Object margin) {
        this.margin = margin;
    }

    public void setScrollable(final boolean scrollable) {
        this.scrollable = scrollable;
    }

    public void setExpanding(final boolean expanding) {
        this.expanding = expanding;
    }
}
