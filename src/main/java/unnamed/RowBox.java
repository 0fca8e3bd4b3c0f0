package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A layout box that lays its children out in a row, with the default spacing.
 */
public class RowBox extends LayoutBox {
    protected RowBox() {
    }

    public static RowBox createHorizontal() {
        final RowBox box = new RowBox();
        box.initOrientation(Orientation.HORIZONTAL);
        box.initialize();
        box.setSpacing(-1);
        return box;
    }
}
