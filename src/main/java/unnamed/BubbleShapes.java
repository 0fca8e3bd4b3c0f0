package unnamed;

import com.drarovan.graphics.GraphicsContext;

/**
 * Draws the round bubble a handle shows: a circle of the given diameter, centred on the point,
 * made of the given number of straight segments and filled with the context's current colour.
 */
public final class BubbleShapes {
    private BubbleShapes() {
    }

    public static void draw(final GraphicsContext gc, final double x, final double y, final double size, final int segments) {
        final double radius = size / 2;
        for (int i = 0; i < segments; i++) {
            final double angle = 2 * Math.PI * i / segments;
            final double px = x + radius * Math.cos(angle);
            final double py = y + radius * Math.sin(angle);
            if (i == 0) {
                gc.moveTo(px, py);
            } else {
                gc.lineTo(px, py);
            }
        }
        gc.closePath();
        gc.fill();
    }
}
