/*
 * Drags one or more automation breakpoints on a timeline widget, changing their value vertically
 * and, when allowed, their time horizontally; in insertion mode it first adds a new breakpoint at
 * the pressed time. The constructor fixes the mode and reference values. beginEventEditing opens
 * either a property edit over the existing events or a model edit plus an inserted point.
 * updateEditEvents turns cumulative pointer movement into time and value deltas and previews them,
 * and finishEventEditing or cancelEventEditing commits or reverts through the same path. Movement
 * on each axis is ignored until its threshold is crossed, after which that axis stays active.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.TimelineWidget;
import com.drarovan.flt.widget.core.timeline.renderer.HandleRenderer2;
import com.drarovan.flt.widget.theme.ThemedRenderer;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.Res;
import com.drarovan.windowing_system.CursorType;
import com.drarovan.windowing_system.NamedValue;

import java.util.Collection;
import java.util.List;

import unnamed.Breakpoint;
import unnamed.BreakpointRes;
import unnamed.Checks;
import unnamed.ClipBreakpointRes;
import com.drarovan.flt.app.CursorStyles;
import unnamed.DragEvent;
import unnamed.DragPoint;
import unnamed.MouseMoveEvent;
import unnamed.Envelope5;
import unnamed.EventListUtils;
import unnamed.MathUtil2;
import unnamed.ModelSource;
import unnamed.ModifierToggles;
import unnamed.MuteableItem;
import unnamed.NoteExpressions;
import unnamed.NumericValue;
import unnamed.PointerEvent;
import unnamed.PropertyEdit;
import unnamed.Strings;
import unnamed.Target;
import unnamed.TimePosition;
import unnamed.TransposeParameter;
import unnamed.PropertyEditBuilder;
import unnamed.ValueGrid;

public class AutomationEventDragAction extends AbstractAutomationDragAction {
    public double mMouseDownTime;
    public double mNormalizedMouseDownValue;
    public double mReferenceNormalizedValue;
    public List mEvents;
    public double mTimeDelta;
    public double mNormalizedValueDelta;
    /**
     * Stays -1 when editing existing events; a value of zero or more means a new breakpoint is
     * inserted at that index, and the begin, update, finish, cancel and paint steps all branch on
     * this.
     */
    private int mInsertionIndexOfNewEvent = -1;
    private final boolean mAllowTimeEditing;
    private final double mEffectiveTimeOfFoundEvent;
    private final TimelineWidget mWidget;
    private Envelope5 mTimeline;
    private NamedValue mCursorStyle = CursorStyles.ARROW_CURSOR;
    private DoublePoint mMouseDownPosition;
    private Breakpoint mReferenceEvent;
    private double mMinEventTime;
    private double mMaxEventTime;
    /**
     * Value change per unit of vertical movement, fixed at construction from the value type and
     * the zoom at that moment; later zoom changes do not alter it.
     */
    private double mNormalizedMovementPerPixel;
    private boolean mShouldContinueLastEdit;
    private final NumericValue mValueType;
    private final ModelSource mParentNoteOrClip;
    private PropertyEdit mProperties;
    private double mLocalMouseDownTime;
    /**
     * Sums of every move's deltaX and deltaY since the drag started; time and value deltas are
     * computed from these totals, not from the latest step.
     */
    public double mTotalPixelDeltaX;
    public double mTotalScaledDipDeltaY;
    /**
     * Latches that become true once the matching total passes its threshold and are never cleared
     * here.
     */
    private boolean mIsDraggingHorizontally;
    private boolean mIsDraggingVertically;

    public AutomationEventDragAction(TimelineWidget widget, Envelope5 timeline, ModelSource parentNoteOrClip, NumericValue valueType,
                                     DoublePoint locationInBaseRenderer, DragPoint dragInfo, boolean popup,
                                     boolean movesMultipleEvents, double eventTimeOfThingNearLocation,
                                     double normalizedValueOfThingNearLocation) {
        assert Checks.check(widget != null);
        assert Checks.check(locationInBaseRenderer != null);
        assert Checks.check(timeline != null);
        mWidget = widget;
        mTimeline = timeline;
        mParentNoteOrClip = parentNoteOrClip;
        mValueType = valueType;
        mAllowTimeEditing = movesMultipleEvents;
        mEffectiveTimeOfFoundEvent = eventTimeOfThingNearLocation;
        mNormalizedMovementPerPixel = calculateNormalizedMovementPerPixel(timeline.getValueType(),
            mWidget.pixelsFor(mWidget.getZoom()));
        final MuteableItem timeRange = timeline.getTimeRange();
        mMouseDownTime = mWidget.timeAtX(locationInBaseRenderer.getX());
        // The pressed time is clamped into the timeline's range only when snapping is on and a
        // range exists; otherwise it may lie outside the range.
        if (mWidget.isSnapEnabled() && timeRange != null) {
            mMouseDownTime = MathUtil2.clamp(mMouseDownTime, timeRange.getStart(), timeRange.getEnd());
        }
        mNormalizedMouseDownValue = normalizedValueOfThingNearLocation;
        mReferenceNormalizedValue = mNormalizedMouseDownValue;
        // In insertion mode the local time comes from the nearest-event search and its insertion
        // index decides whether the action inserts; a negative index falls back to editing
        // existing events.
        if (popup) {
            mLocalMouseDownTime = EventListUtils.findEventNear(mWidget.getEvents(timeline), mMouseDownTime, timeline);
            mInsertionIndexOfNewEvent = timeline.insertionIndexAt(mLocalMouseDownTime);
        } else {
            mInsertionIndexOfNewEvent = -1;
        }
        // When inserting, the value near the pointer is replaced by the curve's value at the
        // pressed time, so the new point starts on the existing curve instead of at the pointer's
        // height.
        if (mInsertionIndexOfNewEvent >= 0) {
            mReferenceNormalizedValue = mWidget.valueAtTime(timeline, mMouseDownTime, false);
            mNormalizedMouseDownValue = mReferenceNormalizedValue;
        }
    }

    @Override
    public String getDragDescription() {
        if (mInsertionIndexOfNewEvent != -1) {
            return Strings.get("mouse.insert_point.desc");
        }
        return super.getDragDescription();
    }

    @Override
    public void collectDragModifierToggles(ModifierToggles toggles) {
        super.collectDragModifierToggles(toggles);
        toggles.add(Strings.get("mouse.disable_snap.desc"), BackgroundPainter.getSnapModifier());
        toggles.add(Strings.get("mouse.fine_adjustment.desc"), DragPoint.FINE_ADJUSTMENT);
    }

    @Override
    protected boolean wantsToAdjustMouseMoveSpeed() {
        return true;
    }

    /**
     * Unwraps the two reference types to their breakpoint; anything else is cast directly and
     * raises ClassCastException if it is not a Breakpoint.
     */
    protected Breakpoint getValueEvent(Res event) {
        if (event instanceof BreakpointRes) {
            final BreakpointRes eventRef = (BreakpointRes) event;
            return eventRef.getBreakpoint();
        } else if (event instanceof ClipBreakpointRes) {
            final ClipBreakpointRes eventRef = (ClipBreakpointRes) event;
            return eventRef.getBreakpoint();
        } else {
            return (Breakpoint) event;
        }
    }

    @Override
    protected double calculateMouseMoveDeltaX(MouseMoveEvent d) {
        // Without time editing the horizontal movement is reported as zero, keeping the drag
        // purely vertical.
        if (!mAllowTimeEditing) {
            return 0;
        }
        return d.getDeltaX();
    }

    @Override
    protected double calculateMouseMoveDeltaY(MouseMoveEvent d) {
        // With the modifier pressed, vertical movement is scaled to a tenth: a 30 dip move becomes
        // 3.
        final double scale = calculateScaleFactor(d);
        final double deltaYDips = d.getDeltaY();
        return deltaYDips * scale;
    }

    @Override
    protected double validateMouseMoveX(double outputDeltaX) {
        assert Checks.checkState(mReferenceEvent != null);
        // Returns an x coordinate, not a delta: the position of the found event's time plus the
        // current time delta, which keeps the pointer over the dragged event.
        if (mReferenceEvent != null) {
            return mWidget.xForTime(mEffectiveTimeOfFoundEvent + mTimeDelta);
        } else {
            return outputDeltaX;
        }
    }

    @Override
    protected double validateMouseMoveY(double outputDeltaY) {
        assert Checks.checkState(mReferenceEvent != null);
        assert Checks.check(mValueType != null);
        // Likewise returns the y coordinate of the reference event's current value for the
        // action's value type, falling back to the proposed delta when either is missing.
        if (mReferenceEvent != null && mValueType != null) {
            final double normalizedValue = mReferenceEvent.valueFor(mValueType);
            return mWidget.yForValue(normalizedValue, mTimeline, mParentNoteOrClip, mValueType);
        } else {
            return outputDeltaY;
        }
    }

    @Override
    public boolean shouldStartDragAction(DoublePoint mouseDownPosition, DoublePoint dragPosition, Target target) {
        final double deltaX = Math.abs(mouseDownPosition.getX() - dragPosition.getX());
        final double deltaY = Math.abs(mouseDownPosition.getY() - dragPosition.getY());
        // The target's threshold is requested with 5 as the argument; the drag starts as soon as
        // either axis alone reaches it, e.g. a move of 5 sideways and 0 down is enough.
        final long dragThreshold = target.getDragThreshold(5L);
        return deltaX >= dragThreshold || deltaY >= dragThreshold;
    }

    private void updateDraggingDirections(DragEvent mouseInteraction) {
        final TimelineWidget widget = getWidget();
        assert Checks.check(widget != null);
        if (widget != null) {
            if (!mIsDraggingHorizontally) {
                final long thres = widget.getDragThreshold(5L);
                // Horizontal dragging needs twice the widget's threshold in accumulated pixels,
                // e.g. 10 when the threshold is 5.
                mIsDraggingHorizontally = Math.abs(mTotalPixelDeltaX) >= thres * 2;
            }
            if (!mIsDraggingVertically) {
                final double scaleFactor = calculateScaleFactor(mouseInteraction);
                final double ydips = Math.abs(mTotalScaledDipDeltaY);
                // Vertical dragging needs the accumulated deltaY to reach 10 times the scale
                // factor: 10 normally, 1 with the modifier pressed.
                mIsDraggingVertically = ydips >= 5 * scaleFactor * 2;
            }
        }
    }

    /**
     * For a TransposeParameter with a positive step and range, one step spread over the range,
     * else 0.01; the result is capped at 1.5 divided by pixelsPerBeat. Example: min -24, max 24,
     * step 1 gives 1/48 ≈ 0.0208, and with pixelsPerBeat 100 the cap of 0.015 wins. A
     * pixelsPerBeat of zero makes the cap infinite, so the movement value is used as is.
     */
    public static double calculateNormalizedMovementPerPixel(NumericValue event, long pixelsPerBeat) {

        double movement;
        if (event instanceof TransposeParameter) {
            TransposeParameter numEvent = (TransposeParameter) event;

            double valueRange = numEvent.getMax() - numEvent.getMin();
            if ((numEvent.getStep() > 0) && (valueRange > 0)) {
                movement = numEvent.getStep() / valueRange;
            } else {
                movement = 0.01;
            }
        } else {
            movement = 0.01;
        }
        return Math.min(movement, 1.5 / pixelsPerBeat);
    }

    public static double calculateScaleFactor(DragEvent dragInfo) {
        // Returns 0.1 while the drag's modifier is pressed and 1 otherwise; both the vertical
        // threshold and the vertical delta use it.
        return dragInfo.getModifiers().isPressed() ? 0.1 : 1;
    }

    public void beginEventEditing(DragEvent dragInfo, Res event, List eventLst) {
        mReferenceEvent = getValueEvent(event);
        mEvents = eventLst;
        mMouseDownPosition = dragInfo.getLocation();
        mShouldContinueLastEdit = false;
        // Starting from the extremes lets the loop's min and max take the first event's time; with
        // an empty list they keep these sentinel values.
        mMinEventTime = Double.MAX_VALUE;
        mMaxEventTime = -Double.MAX_VALUE;
        // Every item must resolve through getValueEvent, otherwise the cast there fails before any
        // edit is opened.
        for (final Res e : (List<Res>) mEvents) {
            final Breakpoint egg = getValueEvent(e);
            mMinEventTime = Math.min(mMinEventTime, egg.getTime());
            mMaxEventTime = Math.max(mMaxEventTime, egg.getTime());
        }
        // Editing existing events: the reference value becomes the grabbed breakpoint's stored
        // value, and a property edit is built over the widget items for the given events and
        // begun; if the builder yields null, later updates, commits and cancels do nothing.
        if (mInsertionIndexOfNewEvent < 0) {
            mReferenceNormalizedValue = getValueEvent(event).getValue();
            final PropertyEditBuilder editor = mWidget.<TimelineEditModel>getModel().createEditor();
            final Collection transposedItems = (Collection) mWidget.toWidgetItems(eventLst);
            editor.setEvents(transposedItems);
            mProperties = editor.build();
            if (mProperties != null) {
                mProperties.begin();
            }
        } else {
            // Inserting: the model edit is begun before the point is inserted, so the insertion
            // and its later commit or rollback happen inside it.
            mWidget.<TimelineEditModel>getModel().beginEdit();
            // For transposable values on a grid, the start value is snapped unless the modifier is
            // pressed, and the reference value follows it so the new point is inserted at the
            // snapped height.
            if (getValueGrid() != null && getValueType() instanceof TransposeParameter && !dragInfo
                .getModifiers()
                .isPressed()) {
                mNormalizedMouseDownValue = mWidget.snapValue(mNormalizedMouseDownValue);
                mReferenceNormalizedValue = mNormalizedMouseDownValue;
            }
            // The inserted breakpoint becomes the reference event used by the validate methods and
            // the drag tooltip.
            mReferenceEvent = mTimeline.insertEvent(mLocalMouseDownTime, mReferenceNormalizedValue, 0.0,
                mWidget.<TimelineEditModel>getModel().createEditor());
        }
    }

    protected NumericValue getValueType() {
        return mValueType;
    }

    protected ValueGrid getValueGrid() {
        return mWidget.getValueGrid();
    }

    @Override
    public void finishEventEditing() {
        // Commits through the same path that beginEventEditing opened: the timeline for an
        // inserted point, otherwise the property edit.
        if (mInsertionIndexOfNewEvent >= 0) {
            mTimeline.commit();
        } else if (mProperties != null) {
            mProperties.commit();
        }
    }

    @Override
    public void cancelEventEditing() {
        // Reverts along that same path: a timeline rollback for an inserted point, otherwise a
        // cancel of the property edit.
        if (mInsertionIndexOfNewEvent >= 0) {
            mTimeline.rollback();
        } else if (mProperties != null) {
            mProperties.cancel();
        }
    }

    @Override
    public void updateEditEvents(MouseMoveEvent dragInfo) {
        // Totals are updated before the direction latches are checked, so the move that crosses a
        // threshold already counts.
        mTotalPixelDeltaX += dragInfo.getDeltaX();
        mTotalScaledDipDeltaY += dragInfo.getDeltaY();
        updateDraggingDirections(dragInfo);
        // Both deltas are absolute offsets from the drag start, recomputed from the totals on each
        // move, so previewEdit and update receive the full offset each time rather than an
        // increment.
        if (mAllowTimeEditing && mIsDraggingHorizontally) {
            mTimeDelta = calculateEventDragTimeDistance(dragInfo);
        } else {
            mTimeDelta = 0;
        }
        if (mIsDraggingVertically) {
            mNormalizedValueDelta = calculateValueDelta(mTotalScaledDipDeltaY, dragInfo);
        } else {
            mNormalizedValueDelta = 0;
        }
        if (mInsertionIndexOfNewEvent >= 0) {
            mTimeline.previewEdit(mTimeDelta, mNormalizedValueDelta, 0.0);
        } else if (mProperties != null) {
            mProperties.update(mTimeDelta, mNormalizedValueDelta);
        }
        mShouldContinueLastEdit = true;
        mWidget.notifyEdited();
    }

    @Override
    public String getTooltip(DragPoint info) {
        final NumericValue t = mWidget.getValueType();
        // The hover tooltip shows the value at the pressed point, clamped to 0..1 before
        // formatting with the widget's value type.
        return NoteExpressions.formatValue(MathUtil2.clamp(mNormalizedMouseDownValue, 0.0, 1.0), t);
    }

    @Override
    public String getDragTooltip(DragPoint info) {
        final NumericValue t = mWidget.getValueType();
        // While dragging, the reference event's live value is shown when present; otherwise the
        // start value plus the current delta, e.g. 0.9 + 0.2 is shown as 1.0 after clamping.
        final double value = MathUtil2.clamp(mReferenceEvent != null
            ? mReferenceEvent.valueFor(t)
            : mNormalizedMouseDownValue + mNormalizedValueDelta, 0.0, 1.0);
        return NoteExpressions.formatValue(value, t);
    }

    protected double calculateValueDelta(double dipOffset, MouseMoveEvent dragInfo) {
        // Negated because upward movement has negative dips: -20 dips at 0.015 per unit gives
        // +0.3.
        double valueDelta = -dipOffset * mNormalizedMovementPerPixel;
        final TimePosition timePosition = mWidget.getTimePosition();
        final boolean fine = dragInfo.getModifiers().isPressed();
        // Snapping applies to transposable values on a grid when grid snapping and the modifier
        // disagree, so the modifier inverts the snap setting. The dragged value is snapped and the
        // delta recomputed against the reference value, e.g. reference 0.5 and raw delta 0.03
        // snapping to 0.52 gives 0.02.
        if (getValueGrid() != null && getValueType() instanceof TransposeParameter && ((timePosition.isGridSnapping() && !fine) || (!timePosition.isGridSnapping() && fine))) {
            final double draggedValue = mReferenceNormalizedValue + valueDelta;
            final double newValue = mWidget.snapValue(draggedValue);
            valueDelta = newValue - mReferenceNormalizedValue;
        }
        return valueDelta;
    }

    protected double calculateEventDragTimeDistance(DragEvent dragInfo) {
        // Uses the total horizontal distance, converted to time and added to the found event's
        // time before snapping, so the event lands on a snapped position: 30 px at 0.01 per pixel
        // from 2.0 gives 2.3, and if that snaps to 2.25 the delta is 0.25.
        final double deltaX = mTotalPixelDeltaX;
        final double timePerPixel = mWidget.getTimePerPixel();
        final double rawTimeDelta = deltaX * timePerPixel;
        final double rawNewTime = mEffectiveTimeOfFoundEvent + rawTimeDelta;
        final double snappedNewEventTime = mWidget.snapTime(rawNewTime, dragInfo.getModifiers());
        return snappedNewEventTime - mEffectiveTimeOfFoundEvent;
    }

    @Override
    public NamedValue getMouseCursorStyle() {
        // Time-editable drags show the configurable cursor style; value-only drags show the hand
        // cursor.
        return mAllowTimeEditing ? mCursorStyle : Application.HAND_CURSOR;
    }

    @Override
    public NamedValue getMouseDragCursorStyle() {
        return CursorType.INVISIBLE;
    }

    @Override
    protected boolean wantsToPaintPreview() {
        return true;
    }

    @Override
    protected void paintPreview(GraphicsContext t) {
        super.paintPreview(t);
        // The bubble is painted only while inserting and only when the timeline has a render
        // surface, centered on the pressed time and the start value.
        if (mInsertionIndexOfNewEvent != -1 && mTimeline.getRenderSurface() != null) {
            final double top = mWidget.yForValue(mNormalizedMouseDownValue, mTimeline, mParentNoteOrClip, mValueType);
            final double left = mWidget.xForTime(mMouseDownTime);
            final TimelineWidget tlw = getWidget();
            t.setColor(((ThemedRenderer) tlw.getRenderer()).getStyle().getBubbleColors().forWidget(tlw));
            t.save();
            t.translate((long) left, (long) top);
            t.setLineWidth(t.getScale());
            // Translating to the point first lets the bubble be drawn at the origin; save and
            // restore confine the translation and line width to this bubble.
            HandleRenderer2.drawBubble(t, tlw, 0.0, 0.0, t.getScale() * 4.0 * 1.0);
            t.fill();
            t.restore();
        }
    }

    @Override
    protected void schedulePreviewPaintUpdate(long delay, double scale) {
        if (mInsertionIndexOfNewEvent != -1 && mTimeline.getRenderSurface() != null && mWidget.getDragPreview() != null) {
            final double top = mWidget.yForValue(mNormalizedMouseDownValue, mTimeline, mParentNoteOrClip, mValueType);
            final double left = mWidget.xForTime(mMouseDownTime);
            // Invalidates a square centered on the bubble with side twice the handle size times 5:
            // a handle size of 4 gives a size of 20 and a 40 by 40 area starting 20 left of and
            // above the point; the int cast drops any fraction.
            final double size = mWidget.getHandleSize() * 4 * 1.25;
            final long di = (int) size * 2;
            mWidget.invalidate((long) (left - size), (long) (top - size), di, di);
        }
    }

    private String calculateText(double value) {
        return NoteExpressions.formatValue(value, getValueType());
    }

    public NamedValue getCursorStyle() {
        return mCursorStyle;
    }

    public void setCursorStyle(NamedValue cursorStyle) {
        mCursorStyle = cursorStyle;
    }

    public double getMouseDownTime() {
        return mMouseDownTime;
    }

    public double getNormalizedMouseDownValue() {
        return mNormalizedMouseDownValue;
    }

    public double getReferenceNormalizedValue() {
        return mReferenceNormalizedValue;
    }

    public List getEvents() {
        return mEvents;
    }

    public double getTimeDelta() {
        return mTimeDelta;
    }

    public double getNormalizedValueDelta() {
        return mNormalizedValueDelta;
    }

    public int getInsertionIndexOfNewEvent() {
        return mInsertionIndexOfNewEvent;
    }

    public boolean isAllowTimeEditing() {
        return mAllowTimeEditing;
    }

    public double getEffectiveTimeOfFoundEvent() {
        return mEffectiveTimeOfFoundEvent;
    }

    public TimelineWidget getWidget() {
        return mWidget;
    }

    public Envelope5 getTimeline() {
        return mTimeline;
    }

    public ModelSource getParentNoteOrClip() {
        return mParentNoteOrClip;
    }

    @Override
    public void beginEventEditing(PointerEvent dragInfo, Object event, List eventLst) {
        // Untyped entry point that casts to DragEvent and Res and delegates; other types raise
        // ClassCastException.
        beginEventEditing((DragEvent) dragInfo, (Res) event, eventLst);
    }
}
