/*
 * Inserts a marker on a clip's warp marker timeline and drags it into place. Preview markers are
 * collected once, at construction. Until the press, those previews are painted as grey marker
 * shapes with vertical lines, and their screen areas are invalidated for repaint. On press the
 * previews are cleared and beginInsertion is called on the SurfaceMarker. Each drag maps pointer x
 * to snapped widget time, then to note-local time, and calls moveEditTo. Finish and cancel commit
 * or cancel the edit and repaint. calculateLocalTime and calculateGlobalTime convert between
 * widget time and note-local time, going through the clip's warp map or loop mapping when the
 * widget is in clip content mode.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.app.AppCursors;
import com.drarovan.flt.widget.core.timeline.AbstractNoteTimelineWidget;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.flt.widget.core.timeline.renderer.ItemPart;
import com.drarovan.flt.widget.core.timeline.renderer.MarkerRenderer;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.windowing_system.NamedValue;

import java.util.Iterator;
import java.util.List;

import unnamed.BeatMarkerItem;
import unnamed.Checks;
import unnamed.ClipContentTimeline;
import unnamed.Color2;
import unnamed.DeviceDropTarget;
import unnamed.DragPoint;
import unnamed.EventListUtils;
import unnamed.Grid;
import unnamed.LoopTimeMapping;
import unnamed.MathUtil2;
import unnamed.MouseMoveEvent;
import unnamed.PointerEvent;
import unnamed.RangeParams;
import unnamed.SurfaceMarker;
import unnamed.TimedItem;
import unnamed.TimelineClip;

public class InsertAndMoveBeatMarkersDragAction extends AbstractOnsetDragAction {
    private final AbstractNoteTimelineWidget mWidget;
    private final List mPreviewEvents;
    private SurfaceMarker mWarpEventTimeline;
    /**
     * Note-local time taken from the drop target. Preview collection and insertion both start from
     * this time, not from the press position.
     */
    public double mLocalTime;
    /**
     * NaN until beginEventEditing sets it. The preview paint and invalidate paths run only while
     * it is still NaN, so previews stop drawing once editing starts.
     */
    private double mMouseDownTime = Double.NaN;
    private TimelineClip mClip;
    private final Grid mNote;
    private final ClipContentTimeline mClipContentTimeline;
    /**
     * Passed to preview collection and insertion, and used by calculateGlobalTime when mapping
     * through the clip loop.
     */
    private final int mLoopIteration;
    private final NamedValue mMouseCursorStyle;

    public InsertAndMoveBeatMarkersDragAction(AbstractNoteTimelineWidget widget, DeviceDropTarget target, TimelineClip clip, DragPoint dragPoint) {
        // Takes the note, warp timeline, loop iteration and local time from the drop target, and
        // always uses the add-marker cursor.
        this(widget, clip, target.getNote(), target.getSource().getWarpEventTimeline(), target.getLoopIteration(), target.getLocalTime(), dragPoint, AppCursors.ADD_MARKER);
    }

    public InsertAndMoveBeatMarkersDragAction(AbstractNoteTimelineWidget widget, TimelineClip clip, Grid note, SurfaceMarker warpEventTimeline, int loopIteration, double localTime, DragPoint dragPoint, NamedValue mouseCursorStyle) {
        assert Checks.precondition(widget != null);
        assert Checks.precondition(clip != null);
        assert Checks.precondition(widget != null);
        this.mWidget = widget;
        this.mLoopIteration = loopIteration;
        this.mClip = clip;
        this.mNote = note;
        this.mClipContentTimeline = this.mClip.getContentTimeline();
        this.mWarpEventTimeline = warpEventTimeline;
        this.mLocalTime = localTime;
        // The preview list is built once here, from the construction-time local time and snap
        // mode. Within this class it is only ever cleared, in beginEventEditing.
        this.mPreviewEvents = this.mWarpEventTimeline.collectPreviewMarkers(this.mLocalTime, dragPoint.getSnapMode(), widget.isClipContentMode(), this.mLoopIteration);
        this.mMouseCursorStyle = mouseCursorStyle;
    }

    public void beginEventEditing(PointerEvent pressEvent, BeatMarkerItem marker, List list) {
        // Clearing the previews, together with setting mMouseDownTime below, turns off preview
        // painting for the rest of the edit.
        this.mPreviewEvents.clear();
        this.mMouseDownTime = this.mWidget.xToTime(pressEvent.getX());
        // The insertion begins at mLocalTime with the press's snap mode; later drags reposition it
        // through moveEditTo.
        this.mWarpEventTimeline.beginInsertion(this.mLocalTime, pressEvent.getDragPoint().getSnapMode(), this.mWidget.isClipContentMode(), this.mLoopIteration);
        this.mWidget.repaint();
    }

    @Override
    public void finishEventEditing() {
        this.mWarpEventTimeline.commitEdit();
        this.mWidget.repaint();
    }

    @Override
    public void cancelEventEditing() {
        this.mWarpEventTimeline.cancelEdit();
        this.mWidget.repaint();
    }

    @Override
    public void updateEditEvents(MouseMoveEvent dragEvent) {
        // Pointer x becomes widget time, is snapped with the drag point's snap mode, and is then
        // shifted into note-local time. No repaint happens here; TimelineDragInteraction repaints
        // after each updateEditEvents call.
        double time = this.mWidget.xToTime(dragEvent.getX());
        DragPoint dragPoint = dragEvent.getDragPoint();
        double snappedTime = this.mWidget.snapTime(time, dragPoint);
        double localTime = this.calculateLocalTime(snappedTime);
        this.mWarpEventTimeline.moveEditTo(localTime);
    }

    @Override
    public NamedValue getMouseCursorStyle() {
        return this.mMouseCursorStyle;
    }

    @Override
    protected boolean wantsToPaint() {
        return true;
    }

    @Override
    public void paint(GraphicsContext gc, boolean dragActive) {
        super.paint(gc, dragActive);
        // Both the normal paint and the preview paint draw the previews through the same routine.
        this.paintOrPreviewPaint(gc);
    }

    @Override
    protected boolean wantsToPaintPreview() {
        return true;
    }

    @Override
    protected void paintPreview(GraphicsContext gc) {
        super.paintPreview(gc);
        this.paintOrPreviewPaint(gc);
    }

    @Override
    protected void schedulePreviewPaintUpdate(long time, double delta) {
        // A widget without a window gets no invalidation.
        if (this.mWidget.getWindow() == null) {
            return;
        }

        long h;
        double x;
        long w;
        long centeredX;
        // Uses the same condition as paintOrPreviewPaint, so areas are invalidated exactly when
        // previews are drawn.
        if (Double.isNaN(this.mMouseDownTime) && this.mPreviewEvents != null && !this.mPreviewEvents.isEmpty()) {
            // The invalidated box for each marker is w + 2 wide and h1 tall, sitting on the
            // widget's bottom row. For example, with a height of 200 and scaled(12) equal to 12,
            // the box spans y 187 to 199.
            h = this.mWidget.getHeight() - 1L;
            w = this.mWidget.scaled(11L);
            x = (double)w / 2.0D;
            long h1 = this.mWidget.scaled(12L);
            Iterator iter = this.mPreviewEvents.iterator();

            while(iter.hasNext()) {
                TimedItem event = (TimedItem)iter.next();
                double time1 = this.calculateGlobalTime(event.getTime());
                // The box starts half the marker width left of the marker's x. With w equal to 11
                // and a marker at x 100, this is truncate(100 - 5.5).
                centeredX = (long) TimelineUtils.truncate(this.mWidget.timeToX(time1) - x);
                this.mWidget.invalidate(centeredX, h - h1, w + 2L, h1);
            }

        }
    }

    public void paintOrPreviewPaint(GraphicsContext gc) {
        // Previews are drawn only before the press, and only while the list is non-null and
        // non-empty.
        if (Double.isNaN(this.mMouseDownTime) && this.mPreviewEvents != null && !this.mPreviewEvents.isEmpty()) {
            long y1 = this.mWidget.getHeight() - 1L;
            gc.setLineWidth(1.0D);
            gc.setColor(new Color2(0.6F, 0.6F, 0.6F));
            long w = this.mWidget.scaled(11L);
            long h = this.mWidget.scaled(12L);
            Iterator iter = this.mPreviewEvents.iterator();

            while(iter.hasNext()) {
                TimedItem teEvent = (TimedItem)iter.next();
                double time = this.calculateGlobalTime(teEvent.getTime());
                double screenX = this.mWidget.timeToX(time);
                // The marker shape runs from y1 - h down to y1 and is centred on screenX using the
                // integer half-width w / 2.
                MarkerRenderer.paintMarker(gc, this.mWidget, this.mWidget.getPaintStyle(), ItemPart.NORMAL, TimelineUtils.truncate(screenX - w / 2L), y1 - h, w, y1, 0.0D);
                gc.fill();
                // The vertical line is snapped to a pixel centre. It runs from the top of the
                // widget to y1 - h + 1, one unit past the marker's top edge, so line and shape
                // meet without a gap.
                double snDy = TimelineUtils.snapToPixelCenter(screenX);
                gc.moveTo(snDy, 0.0D);
                gc.lineTo(snDy, y1 - h + 1L);
                gc.endLayer();
            }

        }
    }

    /**
     * Converts snapped widget time to note-local time. In clip content mode the time is first
     * clamped into the clip and mapped through the widget time map and the clip warp map. Either
     * way, the note start is then subtracted and the content offset added. Example outside content
     * mode: global 10, note start 4, offset 1 gives 7.
     */
    private double calculateLocalTime(double globalTime) {
        double result = globalTime;
        if (this.mWidget.isClipContentMode()) {
            // keep the time just inside the clip end
            double globalFrom = MathUtil2.clamp(globalTime, this.mClip.getStart(), this.mClip.getEnd() - 1.0E-9D);
            result = EventListUtils.mapToLocalTime(this.mWidget.getTimeMap(), globalFrom, this.mClipContentTimeline.getWarpMap());
        }

        return result - this.mNote.getStart() + this.mNote.getContentOffset();
    }

    private double calculateGlobalTime(double localTime) {
        // Undoes the note shift from calculateLocalTime: 4 + 7 - 1 gives 10 again. In clip content
        // mode the result is then placed into this loop iteration of the clip using its start,
        // play start and stop, and loop range.
        double time = this.mNote.getStart() + localTime - this.mNote.getContentOffset();
        double globalTime;
        if (this.mWidget.isClipContentMode()) {
            RangeParams yrangeSelection = this.mClip.getLoopRange();
            globalTime = LoopTimeMapping.toGlobalTime(this.mClip.getStart(), this.mClip.getPlayStart(), this.mClip.getPlayStop(), yrangeSelection.getStart(), yrangeSelection.getDuration(), this.mLoopIteration, time);
        } else {
            globalTime = time;
        }

        return globalTime;
    }

    @Override
    public void beginEventEditing(PointerEvent dragEvent, Object event, List list) {
        // Generic entry used by TimelineDragInteraction. A non-BeatMarkerItem event throws
        // ClassCastException.
        this.beginEventEditing(dragEvent, (BeatMarkerItem)event, list);
    }
}
