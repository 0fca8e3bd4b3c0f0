/*
 * Base for drags that stretch the selection in time around a fixed anchor time; subclasses supply
 * the scale formula and the relative anchor mode. Each move stores the drag distance and asks
 * calculateScaleFactor for a factor from the anchor, the mouse-down event time and that distance.
 * It clamps the factor, previews the stretch through the selection's time editor and moves the
 * widget's preview slider. Beginning activates the slider; finishing commits the last clamped
 * factor and cancelling cancels the widget's edit transaction, and both deactivate it.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.BackgroundPainter;

import java.util.List;

import unnamed.ArrangerEventSelection;
import unnamed.ClipSelectionMode;
import unnamed.DetailClipSelection;
import unnamed.DragEvent;
import unnamed.DragPoint;
import unnamed.EditContext;
import unnamed.MathUtil2;
import unnamed.MathUtil;
import unnamed.ModeBSelection;
import unnamed.MouseMoveEvent;
import unnamed.NoteEventSelection;
import unnamed.NoteModeSelection;
import unnamed.PointerEvent;
import unnamed.RangeEventSelection;
import unnamed.StretchAnchorMode2;
import unnamed.TimelineEventSelection;
import unnamed.WidgetSelectionKind;

public abstract class StretchEventDragAction extends AbstractEventTimeDragAction {
    public static final WidgetSelectionKind[] SELECTION_KINDS = {ArrangerEventSelection.getInstance(),
            DetailClipSelection.getInstance(), NoteEventSelection.getInstance(),
            ClipSelectionMode.getInstance(), TimelineEventSelection.getInstance(), NoteModeSelection.getInstance(),
            ModeBSelection.getInstance(), RangeEventSelection.getInstance()};

    /**
     * Bounds for the clamp applied to every computed factor.
     */
    public static final double MIN_SCALE_FACTOR = 0.1;

    public static final int MAX_SCALE_FACTOR = 10;

    private double mTimeDelta;
    private final double mEventAnchorTime;
    /**
     * @param eventAnchorTime time to anchor scaling to
     */
    public StretchEventDragAction(BackgroundPainter widget, EditContext selection, double mouseDownEventTime,
            double eventAnchorTime) {
        super(widget, selection, mouseDownEventTime);
        mEventAnchorTime = eventAnchorTime;
    }

    @Override
    public WidgetSelectionKind[] getSelectionKinds()
    {
       return SELECTION_KINDS;
    }

    protected abstract double calculateScaleFactor(double scaleAnchorTime, double timeToStartScaling, double timeDelta);

    protected void doStretchEvent(double scaleFactor, StretchAnchorMode2 relativeAnchorMode) {
        // The second argument is 0.0 in both the commit and the preview.
        getSelection().getTimeEditor().commitStretch(scaleFactor, 0.0, relativeAnchorMode);
    }

    protected void doPreviewStretchEvent(double scaleFactor, StretchAnchorMode2 relativeAnchorMode) {
        getSelection().getTimeEditor().previewStretch(scaleFactor, 0.0, relativeAnchorMode);
    }

    @Override
    public void beginEventEditing(PointerEvent event, Object mouseDownEvent, List selectedEvents)
    {
       super.beginEventEditing(event, mouseDownEvent, selectedEvents);
       getWidget().getPreviewSlider().setActive(true);
    }

    @Override
    public void finishEventEditing() {
        super.finishEventEditing();
        doStretchEvent(mScaleFactor, getRelativeAnchorMode());
        getWidget().getPreviewSlider().setActive(false);
    }

    @Override
    public void cancelEventEditing() {
        super.cancelEventEditing();
        getWidget().getEditTransaction().cancel();
        getWidget().getPreviewSlider().setActive(false);
    }

    @Override
    protected void continueEventEditing(double eventDragTimeDistance, MouseMoveEvent event) {
        super.continueEventEditing(eventDragTimeDistance, event);
        mTimeDelta = eventDragTimeDistance;

        mDragToTime = MathUtil.scaleTimeAround(getStretchFromTime(), mScaleFactor, mEventAnchorTime);

        // A computed factor of 15 becomes 10, and 0.02 becomes 0.1, so the preview and the commit
        // stay within these bounds.
        mScaleFactor = MathUtil2.clamp(calculateScaleFactor(mEventAnchorTime, getStretchFromTime(), getStretchDistance()), MIN_SCALE_FACTOR, MAX_SCALE_FACTOR);
        doPreviewStretchEvent(mScaleFactor, getRelativeAnchorMode());
        getWidget().getPreviewSlider().setPosition(mDragToTime);
    }

    protected abstract StretchAnchorMode2 getRelativeAnchorMode();

    /**
     * True when the widget's modifier matcher accepts the event's modifiers.
     */
    protected boolean isRelativeAnchorModifierPressed(DragEvent event) {
        DragPoint m = event.getModifiers();
        return getWidget().getModifierMatcher().matches(m);
    }

    /**
     * Defaults to the last drag distance; a subclass that overrides it changes what
     * calculateScaleFactor receives.
     */
    protected double getStretchDistance() {
       return mTimeDelta;
    }

    /**
     * Defaults to the mouse-down event time recorded by the base class.
     */
    protected double getStretchFromTime() {
        return getMouseDownEventTime();
    }

    /**
     * Starts at 1, so finishing without any move commits a factor of 1.
     */
    private double mScaleFactor = 1;
    private double mDragToTime;
    
}
