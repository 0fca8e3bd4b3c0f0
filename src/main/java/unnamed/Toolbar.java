package unnamed;

import com.drarovan.base.geom.Margins;
import com.drarovan.base.geom.Orientation;

/**
 * A row of tool widgets (buttons, toggles, fields) laid out one after another. Its padding is the
 * room kept on each side of the row; it takes effect when the state is refreshed.
 */
public class Toolbar extends LinearLayout {
    private float paddingX;

    private float paddingY;

    private String title;

    private String tooltip;

    private boolean titleShown;

    protected Toolbar() {
    }

    public static Toolbar create() {
        final Toolbar toolbar = new Toolbar();
        toolbar.initOrientation(Orientation.HORIZONTAL);
        toolbar.initialize();
        return toolbar;
    }

    /**
     * A toolbar whose items stand in one row.
     */
    public static Toolbar createRow() {
        return create();
    }

    public void setPaddingX(final float value) {
        paddingX = value;
    }

    public void setPaddingY(final float value) {
        paddingY = value;
    }

    /**
     * The toolbar as an item of its surface: it takes the title, the tooltip text and whether the
     * title is shown, and is the item itself.
     */
    public Target build(final String title, final String tooltip, final boolean titleShown) {
        this.title = title;
        this.tooltip = tooltip;
        this.titleShown = titleShown;
        invalidate();
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getTooltip() {
        return tooltip;
    }

    public boolean isTitleShown() {
        return titleShown;
    }

    public void addItem(final Target item) {
        addChild(item);
    }

    /**
     * Applies the padding and marks the row for redraw.
     */
    public void refreshState() {
        setMargin(new Margins(paddingY, paddingX, paddingY, paddingX));
        invalidate();
    }
}
