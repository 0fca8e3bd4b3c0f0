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
