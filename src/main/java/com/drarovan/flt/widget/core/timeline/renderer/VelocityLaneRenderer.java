package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Viewport;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ClipSource;
import com.drarovan.flt.widget.core.timeline.HorizontalQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Breakpoint;
import unnamed.CursorControl;
import unnamed.EventGroup;
import unnamed.NoteEditor;
import unnamed.PathConnector;
import unnamed.ValueAxis;

/**
 * Draws the notes' velocities in a lane along the bottom of the viewport: the lane lies the lane
 * offset above the viewport's bottom and is the lane height high, and each velocity is a stem from
 * the lane's bottom up to its value (0 at the bottom, 1 at the top).
 */
public class VelocityLaneRenderer extends NoteEventRenderer {
    private final long laneOffset;
    private final int laneHeight;

    public VelocityLaneRenderer(final GraphicsContext graphics, final AbstractTimelineWidget widget,
        final HorizontalQuantizer quantizer, final ValueAxis valueAxis, final NoteEditor editor,
        final Viewport viewport, final boolean toggleMode, final ClipSource clipSource, final long laneOffset,
        final int laneHeight) {
        super(graphics, widget, quantizer, valueAxis, editor, viewport, clipSource);
        this.laneOffset = laneOffset;
        this.laneHeight = laneHeight;
        setToggleMode(toggleMode);
    }

    public long getLaneOffset() {
        return laneOffset;
    }

    public int getLaneHeight() {
        return laneHeight;
    }

    /** The y of the lane's bottom. */
    protected double getLaneBottom() {
        return bounds.getY() + bounds.getHeight() - laneOffset;
    }

    @Override
    public void onEventMoved(final Breakpoint breakpoint, final EventGroup point, final CursorControl event,
        final PathConnector connector, final double time, final int row, final double x, final double value,
        final boolean selected) {
        final double bottom = getLaneBottom();
        final GraphicsContext g = getGraphics();
        g.setColor(eventColor(selected, 1.0f));
        g.setLineWidth(selected ? 2.0 : 1.0);
        g.moveTo(x, bottom);
        g.lineTo(x, bottom - Math.max(0.0, Math.min(1.0, value)) * laneHeight);
        g.stroke();
    }
}
