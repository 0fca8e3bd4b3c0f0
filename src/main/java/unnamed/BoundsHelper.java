package unnamed;

import com.drarovan.base.geom.DoubleRectangle;

/**
 * Works out where a widget lies in one of the widgets that hold it.
 */
public final class BoundsHelper {
    private BoundsHelper() {
    }

    /**
     * The bounds of the widget in the coordinates of the container: its own position added to that
     * of each widget between it and the container (up to its top widget when the container does not
     * hold it).
     */
    public static WidgetBounds compute(final Target widget, final Target container) {
        int x = 0;
        int y = 0;
        for (Target current = widget; current != null && current != container; current = current.getParentWidget()) {
            x += current.getX();
            y += current.getY();
        }
        return new WidgetBounds(x, y, widget.getWidth(), widget.getHeight());
    }

    /** A widget's position and size in whole pixels. */
    public static final class WidgetBounds {
        private final int x;
        private final int y;
        private final int width;
        private final int height;

        public WidgetBounds(final int x, final int y, final int width, final int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        /** The bounds as a rectangle with double coordinates. */
        public DoubleRectangle toRectangle() {
            return new DoubleRectangle(x, y, width, height);
        }
    }
}
