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
    /**
     * The panel's own name and resize flags, which its class descriptor (PanelDevice) reads and
     * writes as name, width_is_resizeable and height_is_resizeable.
     */
    String name;
    boolean widthResizeable;
    boolean heightResizeable;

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

    /**
     * The panel's own name, not that of its kind.
     */
    @Override
    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
        changed("name");
    }

    public boolean isWidthResizeable() {
        return widthResizeable;
    }

    public void setWidthResizeable(final boolean widthResizeable) {
        this.widthResizeable = widthResizeable;
        changed("widthResizeable");
    }

    public boolean isHeightResizeable() {
        return heightResizeable;
    }

    public void setHeightResizeable(final boolean heightResizeable) {
        this.heightResizeable = heightResizeable;
        changed("heightResizeable");
    }
}
