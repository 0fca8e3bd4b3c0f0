package unnamed;

import com.drarovan.base.geom.Rect;

/**
 * Checks a widget's layout after its set-up, for use in assert statements.
 */
public final class LayoutCheck {
    private LayoutCheck() {
    }

    /** Whether the layout is there and its width and height are not negative. */
    public static boolean validate(final Rect layout) {
        return layout != null && layout.getWidth() >= 0 && layout.getHeight() >= 0;
    }
}
