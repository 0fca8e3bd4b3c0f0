package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Viewport;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ClipSource;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Color2;
import unnamed.GridUnit;
import unnamed.TimeGrid;

/**
 * Paints a note editor's time grid over a viewport: a line at each point of the grid within the
 * viewport (the clip's times moved by its start offset). Lines on a measure are drawn bolder when
 * measures are marked; step lines are drawn when steps are shown; an editable editor shows its
 * lines stronger than a read-only one.
 */
public class GridPainter {
    /** The alpha of the lines of an editable editor; read-only ones get half of it. */
    private static final float LINE_ALPHA = 0.3f;

    private final AbstractTimelineWidget widget;
    private final ClipSource clipSource;
    private final boolean markMeasures;
    private final boolean showSteps;
    private final boolean editable;
    private final TimeGrid grid;

    public GridPainter(final AbstractTimelineWidget widget, final ClipSource clipSource, final boolean markMeasures,
        final boolean showSteps, final boolean editable, final TimeGrid grid) {
        this.widget = widget;
        this.clipSource = clipSource;
        this.markMeasures = markMeasures;
        this.showSteps = showSteps;
        this.editable = editable;
        this.grid = grid;
    }

    public void paint(final GraphicsContext g, final Viewport viewport) {
        if (grid == null) {
            return;
        }
        final double offset = clipSource == null ? 0.0 : clipSource.getOffset();
        final double start = widget.xToTime(viewport.getX()) - offset;
        final double end = widget.xToTime(viewport.getMaxX()) - offset;
        final Color2 color = Color2.GRAY.withAlpha(editable ? LINE_ALPHA : LINE_ALPHA / 2);
        double time = grid.ceil(start);
        while (time <= end) {
            final boolean measure = grid.floorTo(time, GridUnit.MEASURE) == time;
            if (showSteps || measure) {
                final double x = widget.timeToX(time + offset);
                g.setColor(color);
                g.setLineWidth(markMeasures && measure ? 2.0 : 1.0);
                g.moveTo(x, viewport.getY());
                g.lineTo(x, viewport.getMaxY());
                g.stroke();
            }
            final double next = grid.nextGridPoint(time);
            // A grid without a next point past this one has no more lines to give.
            if (!(next > time)) {
                break;
            }
            time = next;
        }
    }
}
