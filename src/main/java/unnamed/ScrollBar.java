package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A scroll bar over a scrollable model, lying horizontally or vertically, with or without the
 * step buttons at its ends.
 */
public class ScrollBar extends Target {
    private final Orientation orientation;
    private Scrollable model;
    private boolean showButtons = true;

    public static ScrollBar create(final Orientation orientation) {
        return new ScrollBar(orientation);
    }

    protected ScrollBar(final Orientation orientation) {
        this.orientation = orientation;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public Scrollable getModel() {
        return model;
    }

    /** The model the bar scrolls; the bar is drawn anew for it. */
    public void setModel(final Scrollable model) {
        this.model = model;
        invalidateLayout();
    }

    public boolean isShowButtons() {
        return showButtons;
    }

    public void setShowButtons(final boolean showButtons) {
        this.showButtons = showButtons;
        invalidateLayout();
    }
}
