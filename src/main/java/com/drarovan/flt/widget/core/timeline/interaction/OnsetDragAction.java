/*
 * Drags note, tempo and automation selections in time through a warp marker. The base class's time
 * distance is converted into sample time relative to the press. beginEventEditing caches the
 * press's sample time, begins the base edit, then begins the onset selection. Each continue step
 * passes the distance to that selection, and finish or cancel end it.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.AbstractNoteTimelineWidget;

import java.util.List;

import unnamed.AutomationSelection;
import unnamed.Checks;
import unnamed.DeviceDropTarget;
import unnamed.DragEvent;
import unnamed.EditContext;
import unnamed.MouseMoveEvent;
import unnamed.NoteEventSelection;
import unnamed.PointerEvent;
import unnamed.SurfaceMarker;
import unnamed.TempoSelection;
import unnamed.WidgetSelectionKind;

public class OnsetDragAction extends AbstractEventTimeDragAction
{
    public static final WidgetSelectionKind[] SELECTION_KINDS = {NoteEventSelection.getInstance(), TempoSelection.getInstance(), AutomationSelection.getInstance()};

    /**
     * Taken once, in the constructor, from the warp state's surface marker.
     */
    private SurfaceMarker mWarpEventTimeline;
    private double mMouseDownEventSampleTime;

    public OnsetDragAction(final DeviceDropTarget warpState, final AbstractNoteTimelineWidget timelineWidget, final EditContext selection, final double mouseDownEventTime)
    {
        super(timelineWidget, selection, mouseDownEventTime);
        assert Checks.check(warpState != null);
        mWarpEventTimeline = warpState.getWarpState().getSurfaceMarker();
    }

    @Override
    public WidgetSelectionKind[] getSelectionKinds()
    {
        return SELECTION_KINDS;
    }

    @Override
    protected double calculateEventDragTimeDistance(final DragEvent evt, final double x, final double y, final boolean buttonDown)
    {
        // Converts the press time plus the base distance to sample time, minus the cached press
        // sample time. For example, if the marker maps time 10 to 480 and time 12 to 600, a base
        // distance of 2 from a press at 10 gives 120.
        return mWarpEventTimeline.toSampleTime(mMouseDownEventTime + super.calculateEventDragTimeDistance(evt, x, y, buttonDown)) - mMouseDownEventSampleTime;
    }

    public void beginEventEditing(final PointerEvent evt, final DeviceDropTarget currentWarpState, final List selectedItemsToDrag)
    {
        assert Checks.check(evt != null);
        assert Checks.check(currentWarpState != null);
        assert Checks.check(selectedItemsToDrag != null);
        // This is set before the base edit begins, so every distance computed afterwards subtracts
        // the press's own sample time.
        mMouseDownEventSampleTime = mWarpEventTimeline.toSampleTime(mMouseDownEventTime);
        super.beginEventEditing(evt, currentWarpState, selectedItemsToDrag);
        getSelection().getOnsetEventSelection().begin(selectedItemsToDrag);
    }

    @Override
    public void finishEventEditing()
    {
        // Ends the edit on the onset selection alone.
        getSelection().getOnsetEventSelection().finish();
    }

    @Override
    public void cancelEventEditing()
    {
        getSelection().getOnsetEventSelection().cancel();
    }

    @Override
    protected void continueEventEditing(final double timeDistance, final MouseMoveEvent evt)
    {
        super.continueEventEditing(timeDistance, evt);
        // The base class handles its step first, then the same distance is passed to the onset
        // selection.
        getSelection().getOnsetEventSelection().update(timeDistance);
    }

    @Override
    public void updateEditEvents(final MouseMoveEvent evt)
    {
        super.updateEditEvents(evt);
    }

    @Override
    public com.drarovan.windowing_system.NamedValue getMouseCursorStyle()
    {
        return com.drarovan.flt.app.CursorStyles.MOVE;
    }

    @Override
    public AbstractNoteTimelineWidget getWidget()
    {
        return (AbstractNoteTimelineWidget) super.getWidget();
    }

    @Override
    public void beginEventEditing(final PointerEvent evt, final Object warpState, final List selectedItemsToDrag)
    {
        // The generic overload casts the warp state to DeviceDropTarget; any other type fails the
        // cast.
        this.beginEventEditing(evt, (DeviceDropTarget) warpState, selectedItemsToDrag);
    }
}
