package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A row whose children run on to the next line when the row is full (it wraps unless told not
 * to), as a library item's detail panel lays out the segments of a location. It keeps the spacing
 * between the children of a line apart from the spacing between lines.
 */
public class FlowBox extends LayoutBox {
    private int horizontalSpacing;

    public static FlowBox create() {
        final FlowBox box = new FlowBox();
        box.initOrientation(Orientation.HORIZONTAL);
        box.initialize();
        box.setWrapping(true);
        return box;
    }

    protected FlowBox() {
    }

    /** The spacing between the children of a line. */
    public int getHorizontalSpacing() {
        return horizontalSpacing;
    }

    public void setHorizontalSpacing(final int spacing) {
        this.horizontalSpacing = spacing;
        invalidate();
    }

    /** Whether the children run on to the next line, as {@link #setWrapping(boolean)}. */
    public void setWrap(final boolean wrap) {
        setWrapping(wrap);
    }
}
