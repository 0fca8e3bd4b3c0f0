package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.graphics.GraphicsContext;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart of value curves over an x range and a y range (the test runner's diff chart). A curve is
 * a row of values, one per x step from its start, drawn in its colour and moved up by its offset;
 * a grid line marks one value across the chart.
 */
public class PlotView extends Target {
    /** One curve of the chart. */
    private static final class Curve {
        final Color2 color;
        final double[] values;
        final boolean connected;
        final double start;
        final double offset;

        Curve(final Color2 color, final double[] values, final boolean connected, final double start, final double offset) {
            this.color = color;
            this.values = values;
            this.connected = connected;
            this.start = start;
            this.offset = offset;
        }
    }

    /** One grid line of the chart. */
    private static final class GridLine {
        final Color2 color;
        final Orientation orientation;
        final double value;

        GridLine(final Color2 color, final Orientation orientation, final double value) {
            this.color = color;
            this.orientation = orientation;
            this.value = value;
        }
    }

    private final List<Curve> curves = new ArrayList<>();
    private final List<GridLine> gridLines = new ArrayList<>();
    private TimeSource horizontalScale;
    private TimeSource verticalScale;
    private double minX;
    private double maxX = 1.0;
    private double minY;
    private double maxY = 1.0;

    public static PlotView create() {
        return new PlotView();
    }

    protected PlotView() {
    }

    public TimeSource getHorizontalScale() {
        return horizontalScale;
    }

    public void setHorizontalScale(final TimeSource scale) {
        horizontalScale = scale;
        invalidate();
    }

    public TimeSource getVerticalScale() {
        return verticalScale;
    }

    public void setVerticalScale(final TimeSource scale) {
        verticalScale = scale;
        invalidate();
    }

    public double getMinX() {
        return minX;
    }

    public void setMinX(final double minX) {
        this.minX = minX;
        invalidate();
    }

    public double getMaxX() {
        return maxX;
    }

    public void setMaxX(final double maxX) {
        this.maxX = maxX;
        invalidate();
    }

    public double getMinY() {
        return minY;
    }

    public void setMinY(final double minY) {
        this.minY = minY;
        invalidate();
    }

    public double getMaxY() {
        return maxY;
    }

    public void setMaxY(final double maxY) {
        this.maxY = maxY;
        invalidate();
    }

    /** A line across the chart at the value: a horizontal line at a y value, a vertical one at an x value. */
    public void addGridLine(final Color2 color, final Orientation orientation, final double value) {
        gridLines.add(new GridLine(color, orientation, value));
        invalidate();
    }

    /**
     * A curve of the values, value i at x = start + i, moved up by the offset; connected values are
     * joined by lines, others drawn as single points.
     */
    public void addCurve(final Color2 color, final double[] values, final boolean connected, final double start,
            final double offset) {
        curves.add(new Curve(color, values, connected, start, offset));
        invalidate();
    }

    /** The pixel column of the x value. */
    public double toX(final double x) {
        return maxX == minX ? 0.0 : (x - minX) / (maxX - minX) * getWidth();
    }

    /** The pixel row of the y value; larger values lie higher. */
    public double toY(final double y) {
        return maxY == minY ? 0.0 : (maxY - y) / (maxY - minY) * getHeight();
    }

    @Override
    protected void paint(final GraphicsContext g) {
        super.paint(g);
        for (final GridLine line : gridLines) {
            g.setColor(line.color);
            if (line.orientation == Orientation.HORIZONTAL) {
                final double y = toY(line.value);
                g.moveTo(0.0, y);
                g.lineTo(getWidth(), y);
            } else {
                final double x = toX(line.value);
                g.moveTo(x, 0.0);
                g.lineTo(x, getHeight());
            }
            g.stroke();
        }
        for (final Curve curve : curves) {
            g.setColor(curve.color);
            for (int i = 0; i < curve.values.length; i++) {
                final double x = toX(curve.start + i);
                final double y = toY(curve.values[i] + curve.offset);
                if (i == 0 || !curve.connected) {
                    g.moveTo(x, y);
                }
                g.lineTo(curve.connected ? x : x + 1.0, y);
            }
            g.stroke();
        }
    }

    /** The theme the chart is drawn with: the application's. */
    public com.drarovan.flt.widget.theme.Theme getTheme() {
        return com.drarovan.flt.app.Application.getInstance().getTheme();
    }
}
