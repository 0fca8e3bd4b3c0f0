package unnamed;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.flt.widget.theme.ThemeStyle;
import com.drarovan.graphics.GraphicsContext;

/**
 * Draws the markers of a lane editor over its theme: a line across the widget where an insertion
 * goes, or the shaded range of the lane it replaces. Markers take the accent colour of the style
 * given, the theme's lane style when none is.
 */
public class LaneMarkerRenderer {
    private final Theme theme;

    public LaneMarkerRenderer(final Theme theme) {
        this.theme = theme;
    }

    public Theme getTheme() {
        return theme;
    }

    /** A horizontal line at y from start to end, drawn in the widget. */
    public void paintLine(final Target widget, final GraphicsContext graphics, final long y, final long start,
        final long end, final ThemeStyle style) {
        graphics.setColor(markerColor(widget, style));
        graphics.setLineWidth(1);
        graphics.moveTo(start, y + 0.5);
        graphics.lineTo(end, y + 0.5);
        graphics.stroke();
    }

    /** The bounds filled, drawn in the widget. */
    public void paintRange(final Target widget, final GraphicsContext graphics, final Bounds bounds,
        final ThemeStyle style) {
        graphics.setColor(markerColor(widget, style));
        graphics.rectangle(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
        graphics.fill();
    }

    private Color2 markerColor(final Target widget, final ThemeStyle style) {
        return (style != null ? style : theme.getLaneStyle()).accent().resolve(widget);
    }
}
