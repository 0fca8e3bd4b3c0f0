package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Bounds;
import com.drarovan.graphics.GraphicsContext;

import unnamed.TimeGrid;

/**
 * Paints the base of a timeline's background: the background colour over the frame, then a line
 * at each grid point from the left time to the right time (none on a gridless timeline).
 */
public class BackgroundBaseRenderer {
    private final BackgroundPainter painter;

    public BackgroundBaseRenderer(final BackgroundPainter painter) {
        this.painter = painter;
    }

    public void paint(final GraphicsContext g, final double left, final double right, final Bounds frame) {
        g.setColor(painter.getBackgroundColor(false));
        g.fillRect(frame.getLeft(), frame.getTop(), frame.getWidth(), frame.getHeight());
        final TimeGrid grid = painter.getTimeGrid();
        if (grid == null || painter.isGridless()) {
            return;
        }
        g.setColor(painter.getGridColor(false));
        double time = grid.floor(left);
        while (time <= right) {
            final double x = TimelineUtils.snapToPixelCenter(painter.beatsToPixels(time));
            g.fillRect(x - 0.5, frame.getTop(), 1, frame.getHeight());
            final double next = grid.nextGridPoint(time);
            if (next <= time) {
                break;
            }
            time = next;
        }
    }
}
