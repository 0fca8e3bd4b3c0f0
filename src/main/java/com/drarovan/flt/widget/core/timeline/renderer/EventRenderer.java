package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.HorizontalQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Breakpoint;
import unnamed.Color2;
import unnamed.CursorControl;
import unnamed.Envelope5;
import unnamed.EventGroup;
import unnamed.EventVisitor;
import unnamed.MuteableItem;
import unnamed.ParameterResult;
import unnamed.PathConnector;

/**
 * Draws the events of a lane as the widget visits them over its bounds: each event shown is marked
 * at its time across the bounds' height (bolder when selected); an event a preview takes away is
 * marked dimmed; an event moved to a value gets a handle at that value's height (0 at the bottom,
 * 1 at the top). Events can be picked and dropped on while the renderer is not read-only.
 */
public abstract class EventRenderer extends BoxRenderer implements EventVisitor {
    /** The alpha an event a preview takes away is marked with. */
    private static final float REMOVED_ALPHA = 0.35f;
    /** The side of a moved event's handle, in unscaled units. */
    private static final long HANDLE_SIZE = 5L;

    private boolean toggleMode;

    protected EventRenderer(final GraphicsContext graphics, final AbstractTimelineWidget widget,
        final HorizontalQuantizer quantizer, final Bounds bounds) {
        super(graphics, widget, quantizer, widget.getEditContext(), bounds);
    }

    public boolean isToggleMode() {
        return toggleMode;
    }

    public void setToggleMode(final boolean toggleMode) {
        this.toggleMode = toggleMode;
    }

    /** Events start at the top of the bounds. */
    @Override
    protected double zeroOffset(final Object w, final double time, final CursorControl track, final MuteableItem clip) {
        return bounds.getY();
    }

    /** Events are marked across the bounds' height. */
    @Override
    protected double measureWidth(final Object w, final double time) {
        return bounds.getHeight();
    }

    @Override
    public boolean isSelectable() {
        return super.isSelectable() && !isReadOnly();
    }

    @Override
    public boolean acceptsDrop(final ParameterResult cursor, final PathConnector connector) {
        return !isReadOnly();
    }

    @Override
    public void onEventAdded(final double time, final double clipTime, final Envelope5 path, final EventGroup point,
        final CursorControl event, final PathConnector connector, final boolean selected) {
        markEvent(timeToPixels(time), selected, 1.0f);
    }

    @Override
    public void onEventRemoved(final double time, final double clipTime, final Envelope5 path, final EventGroup point,
        final CursorControl event, final PathConnector connector, final boolean selected) {
        markEvent(timeToPixels(time), false, REMOVED_ALPHA);
    }

    @Override
    public void onEventMoved(final Breakpoint breakpoint, final EventGroup point, final CursorControl event,
        final PathConnector connector, final double time, final int row, final double x, final double value,
        final boolean selected) {
        final double size = scaleTime(HANDLE_SIZE);
        final double y = bounds.getY() + bounds.getHeight() * (1.0 - Math.max(0.0, Math.min(1.0, value)));
        final GraphicsContext g = getGraphics();
        g.setColor(eventColor(selected, 1.0f));
        g.rect(x - size / 2, y - size / 2, size, size);
        g.fill();
    }

    /** Marks an event at the x across the bounds' height, in the event colour at the alpha. */
    protected void markEvent(final double x, final boolean selected, final float alpha) {
        final GraphicsContext g = getGraphics();
        g.setColor(eventColor(selected, alpha));
        g.setLineWidth(selected ? 2.0 : 1.0);
        g.moveTo(x, bounds.getY());
        g.lineTo(x, bounds.getY() + bounds.getHeight());
        g.stroke();
    }

    /** The colour events are marked in: white when selected, grey otherwise, at the alpha. */
    protected Color2 eventColor(final boolean selected, final float alpha) {
        return (selected ? Color2.WHITE : Color2.GRAY).withAlpha(alpha);
    }
}
