/*
 * Joins the handles of moved events with straight lines: each onEventMoved call strokes a segment
 * from the previous handle's centre to this one when both came with the same connector, then lets
 * the parent draw the handle itself. The previous connector and handle centre are kept in fields
 * between calls, so the segments follow the order in which events are visited. The grid, lane
 * style and formatter are only held here for callers.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Viewport;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ClipSource;
import com.drarovan.flt.widget.core.timeline.HorizontalQuantizer;
import com.drarovan.flt.widget.theme.ThemeStyle;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Breakpoint;
import unnamed.CursorControl;
import unnamed.EventGroup;
import unnamed.NoteEditor;
import unnamed.PathConnector;
import unnamed.TimeGrid;
import unnamed.ValueAxis;
import unnamed.ValueFormatter;

/**
 * Draws the notes' expression curves: the handles of an expression's events joined by lines, event
 * to event along each note (a new note starts a new curve). It keeps the time grid the curve is
 * edited on, the lane style and the formatter its values are shown with.
 */
public class ExpressionCurveRenderer extends NoteEventRenderer {
    private final TimeGrid grid;
    private ThemeStyle laneStyle;
    private ValueFormatter formatter;
    private PathConnector lastConnector;
    /**
     * NaN until the first moved event, so no segment is drawn before a previous handle exists.
     */
    private double lastX = Double.NaN;
    private double lastY = Double.NaN;

    public ExpressionCurveRenderer(final GraphicsContext graphics, final TimeGrid grid,
        final AbstractTimelineWidget widget, final HorizontalQuantizer quantizer, final ValueAxis valueAxis,
        final NoteEditor editor, final Viewport viewport, final boolean readOnly, final ClipSource clipSource) {
        super(graphics, widget, quantizer, valueAxis, editor, viewport, clipSource);
        this.grid = grid;
        setReadOnly(readOnly);
    }

    public TimeGrid getGrid() {
        return grid;
    }

    public ThemeStyle getLaneStyle() {
        return laneStyle;
    }

    public void setLaneStyle(final ThemeStyle laneStyle) {
        this.laneStyle = laneStyle;
    }

    public ValueFormatter getFormatter() {
        return formatter;
    }

    public void setFormatter(final ValueFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public void onEventMoved(final Breakpoint breakpoint, final EventGroup point, final CursorControl event,
        final PathConnector connector, final double time, final int row, final double x, final double value,
        final boolean selected) {
        // Same mapping as the parent's handle: the value is clamped to 0..1 and flipped, so with
        // bounds y 10 and height 100 a value of 0.25 lands at y 85 and a value of 1.5 at y 10.
        final double y = bounds.getY() + bounds.getHeight() * (1.0 - Math.max(0.0, Math.min(1.0, value)));
        // Connectors are compared by identity, so a different connector starts a new curve without
        // joining it to the last handle.
        if (connector == lastConnector && !Double.isNaN(lastX)) {
            final GraphicsContext g = getGraphics();
            g.setColor(eventColor(selected, 1.0f));
            g.setLineWidth(1.0);
            g.moveTo(lastX, lastY);
            g.lineTo(x, y);
            g.stroke();
        }
        // Recorded whether or not a segment was drawn, so the next event joins to this one.
        lastConnector = connector;
        lastX = x;
        lastY = y;
        // Called after the segment, so the handle is filled on top of the line's end.
        super.onEventMoved(breakpoint, point, event, connector, time, row, x, value, selected);
    }
}
