package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.document.core.iface.TimelineEditor;

import java.util.ArrayList;
import java.util.List;

import unnamed.Color;
import unnamed.Take;
import unnamed.TakeIndex;
import unnamed.TakeLane;
import unnamed.Target;

/**
 * The view a take-picking drag runs in: the takes of its lanes by time, and the widgets it lies in.
 * It maps times to its x positions (a start time at x 0 and a width per beat), snaps times to its
 * grid, and keeps the take lane it shows, the takes selected in it, the editor its edits go through
 * and the colour it draws in.
 */
public class TimelineCanvas extends Target {
    private TakeIndex takeIndex;
    private TakeLane takeLane;
    private TimelineEditor editor;
    private Color color = Color.HIGHLIGHT;
    private final List<Take> selection = new ArrayList<>();
    private double startTime;
    private double pixelsPerBeat = 1.0;
    private double gridSize;

    public TimelineCanvas() {
    }

    /**
     * The colour the widget draws a range in: the colour itself while the widget is enabled, its
     * grey while it is not.
     */
    public static Color colorFor(final Target widget, final Color color) {
        return widget.isEnabled() ? color : color.desaturate(1f);
    }

    public TakeIndex getTakeIndex() {
        return takeIndex;
    }

    public void setTakeIndex(final TakeIndex takeIndex) {
        this.takeIndex = takeIndex;
        invalidate();
    }

    public TakeLane getTakeLane() {
        return takeLane;
    }

    public void setTakeLane(final TakeLane takeLane) {
        this.takeLane = takeLane;
        invalidate();
    }

    public TimelineEditor getEditor() {
        return editor;
    }

    public void setEditor(final TimelineEditor editor) {
        this.editor = editor;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(final Color color) {
        this.color = color;
        repaint();
    }

    /** The takes selected in the view. */
    public List<Take> getSelection() {
        return selection;
    }

    public double getStartTime() {
        return startTime;
    }

    public double getPixelsPerBeat() {
        return pixelsPerBeat;
    }

    /** Shows the time range from the start time on, each beat the given number of pixels wide. */
    public void setTimeMapping(final double startTime, final double pixelsPerBeat) {
        assert pixelsPerBeat > 0;
        this.startTime = startTime;
        this.pixelsPerBeat = pixelsPerBeat;
        invalidate();
    }

    public double getGridSize() {
        return gridSize;
    }

    /** The grid times snap to, in beats; 0 snaps nothing. */
    public void setGridSize(final double gridSize) {
        this.gridSize = gridSize;
    }

    public double timeToScreenX(final double time) {
        return (time - startTime) * pixelsPerBeat;
    }

    /** The time at the x position, snapped to the grid unless snapping is bypassed. */
    public double screenToTime(final double x, final boolean snapBypassed) {
        final double time = startTime + x / pixelsPerBeat;
        return snapBypassed ? time : snap(time);
    }

    /** The x position of the grid time nearest the time. */
    public double toSnappedScreenPos(final double time) {
        return timeToScreenX(snap(time));
    }

    public double toPixels(final int dips) {
        return dipToPixels(dips);
    }

    private double snap(final double time) {
        return gridSize > 0 ? Math.round(time / gridSize) * gridSize : time;
    }

    /** The nearest widget of the given class that this view lies in, or null. */
    public Object findAncestor(final Class type) {
        return getParent(type);
    }
}
