package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.graphics.GraphicsContext;

import unnamed.ActionEvent;
import unnamed.DragEvent;
import unnamed.DragPoint;
import unnamed.ReleaseEvent;
import unnamed.WidgetAction;

/**
 * Pencil drag that draws a range from the press time to the pointer's time. Each drag step takes
 * back the range drawn last (eraseAt) and draws the new one (drawAt), and moves the marker to the
 * pointer's time (updateMarker); the release ends the marker (onMarkerRelease) and a cancel takes
 * back the range drawn last. A range is in range when it is not empty.
 */
public abstract class DropEvent extends WidgetAction {
    protected final double initialTime;
    protected double currentTime;
    protected double minTime;
    protected double maxTime;
    protected boolean drawn;

    public DropEvent(final double initialTime) {
        this.initialTime = initialTime;
        currentTime = initialTime;
        minTime = initialTime;
        maxTime = initialTime;
    }

    @Override
    public void beginDrag(final ActionEvent event) {
        currentTime = initialTime;
        minTime = initialTime;
        maxTime = initialTime;
        drawn = false;
    }

    @Override
    protected boolean isAdjustable() {
        return true;
    }

    @Override
    public boolean isRepeatable() {
        return true;
    }

    @Override
    protected void drawEraseRange(final GraphicsContext graphics) {
        // Nothing is drawn while the range is empty.
        if (minTime < maxTime) {
            final AbstractTimelineWidget widget = getTimeline();
            final double x1 = widget.timeToX(minTime);
            graphics.setColorRgba(1.0, 1.0, 1.0, 0.1);
            graphics.fillRect(x1, 0.0, widget.timeToX(maxTime) - x1, widget.getHeight());
        }
    }

    @Override
    public void onDrag(final DragEvent event) {
        super.onDrag(event);
        updateRange(event.getTime());
        updateMarker(event.getTime(), event.getPosition(), !event.isSnapBypassed());
    }

    @Override
    public void onRelease(final ReleaseEvent event) {
        super.onRelease(event);
        onMarkerRelease(event.getTime(), event.getPosition(), !event.isSnapBypassed());
    }

    @Override
    public void onCancel() {
        super.onCancel();
        if (drawn) {
            eraseAt(minTime, maxTime, minTime < maxTime);
            drawn = false;
        }
    }

    /**
     * The range spans the press time and the pointer's time, min never above max.
     */
    protected void updateRange(final double time) {
        if (drawn) {
            eraseAt(minTime, maxTime, minTime < maxTime);
        }
        currentTime = time;
        minTime = Math.min(initialTime, time);
        maxTime = Math.max(initialTime, time);
        drawAt(minTime, maxTime, minTime < maxTime);
        drawn = true;
    }

    /**
     * Draws the range into the timeline's content.
     */
    protected void drawAt(final double start, final double end, final boolean inRange) {
        getTimeline().repaint();
    }

    /**
     * Takes the range back out of the timeline's content.
     */
    protected void eraseAt(final double start, final double end, final boolean inRange) {
        getTimeline().repaint();
    }

    /**
     * Moves the marker to the value.
     */
    protected void updateMarker(final double value, final double contentTime, final boolean isSnapping) {
        currentTime = value;
    }

    /**
     * Ends the marker at the value.
     */
    protected void onMarkerRelease(final double value, final double contentTime, final boolean isSnapping) {
        currentTime = value;
    }

    @Override
    public String getTooltip(final double x, final double y, final DragPoint dragPoint) {
        return getHintText(x, y, dragPoint);
    }

    public String getDragTooltip(final double x, final double y, final DragPoint dragPoint) {
        return getTooltip(x, y, dragPoint);
    }

    /**
     * The timeline the action was started on.
     */
    public AbstractTimelineWidget getTimeline() {
        return (AbstractTimelineWidget) super.getTarget();
    }

    public AbstractTimelineWidget getWidget() {
        return getTimeline();
    }

    public double getCurrentTime() {
        return currentTime;
    }
}
