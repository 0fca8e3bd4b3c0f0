/*
 * Draws the playhead as a 1-pixel black vertical line at a beat time, which the timeline model
 * converts to pixels, and reports the rectangle the playhead occupies.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.Box;
import com.drarovan.flt.widget.core.timeline.TrackTimelineWidget;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Color;

public class PlayheadRenderer {
    private final TrackTimelineWidget timeline;

    public PlayheadRenderer(TrackTimelineWidget timeline) {
        this.timeline = timeline;
    }

    public void paintPlayhead(GraphicsContext g, double t) {
        double x = toPixel(t);
        Box bounds = g.getBounds();
        // A 5-pixel margin on each side lets a line just outside the bounds still be drawn.
        if (x >= bounds.getLeft() - 5 && x <= bounds.getRight() + 5) {
            g.setColor(Color.BLACK);
            g.setLineWidth(1);
            g.moveTo(x, 0);
            g.lineTo(x, timeline.getHeight());
            g.endLayer();
        }
    }

    public double toPixel(double x) {
        return timeline.getModel().beatsToPixels(x);
    }

    public Bounds playheadBounds(final double timeOffset) {
        // Rounds half up, so 10.5 becomes 11; the bounds then start 2 pixels left of that, are 15
        // wide and span the full timeline height.
        final long clipX = (long) Math.floor(toPixel(timeOffset) + 0.5);
        return new Bounds(clipX - 2, 0, 15, timeline.getHeight());
    }
}
