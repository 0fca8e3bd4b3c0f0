package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.graphics.FontExtents;
import com.drarovan.graphics.GraphicsContext;

/**
 * Draws a one-line label inside a box, clipped to it, placed by two fractions of the room left
 * over: 0 puts the text at the left (top) edge, 0.5 centres it, 1 puts it at the right (bottom).
 */
public final class LabelPainter {

    private LabelPainter() {
    }

    /**
     * Draws the text in the colour in the bounds, with the current font; alignX and alignY place it
     * across and down the room the text leaves in the bounds.
     */
    public static void drawLabel(final GraphicsContext gc, final DoubleRectangle bounds, final String text,
                                 final Color color, final float alignX, final double alignY) {
        final double textWidth = gc.getTextExtents(text).getWidth();
        final FontExtents font = gc.getFontExtents();
        final double textHeight = font.getAscent() + font.getDescent();
        final double x = bounds.getX() + (bounds.getWidth() - textWidth) * alignX;
        final double baseline = bounds.getY() + (bounds.getHeight() - textHeight) * alignY + font.getAscent();
        gc.save();
        gc.clipRect(bounds);
        gc.drawText(x, baseline, text, color);
        gc.restore();
    }
}
