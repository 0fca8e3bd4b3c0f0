package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.graphics.GraphicsContext2;

/**
 * Draws a plot panel's curve: a line across the clip area from the start value to the end value,
 * the values placed between the bottom (minimum) and the top (maximum) of the area.
 */
public final class PlotPainter {
    private PlotPainter() {
    }

    /**
     * @param antiAlias whether the line is drawn smoothed; the context draws its paths smoothed
     *        either way
     */
    public static void paint(final GraphicsContext2 context, final Color2 color, final double lineWidth,
            final double minimum, final double maximum, final double startValue, final double endValue,
            final boolean antiAlias) {
        final DoubleRectangle area = context.getClipRectangle();
        final double range = maximum - minimum;
        context.save();
        context.setColor(color);
        context.setLineWidth(lineWidth);
        context.moveTo(area.getX(), yOf(area, minimum, range, startValue));
        context.lineTo(area.getX() + area.getWidth(), yOf(area, minimum, range, endValue));
        context.stroke();
        context.restore();
    }

    private static double yOf(final DoubleRectangle area, final double minimum, final double range, final double value) {
        final double fraction = range == 0.0 ? 0.0 : (value - minimum) / range;
        return area.getY() + area.getHeight() * (1.0 - fraction);
    }
}
