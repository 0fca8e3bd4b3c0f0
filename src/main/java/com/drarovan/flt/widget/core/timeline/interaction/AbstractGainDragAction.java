package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.TimelineWidget;
import com.drarovan.windowing_system.NamedValue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import unnamed.ClipRef;
import unnamed.CursorControl;
import unnamed.Display2;
import unnamed.EditContext;
import unnamed.EventContext;
import unnamed.GainSelection;
import unnamed.MouseMoveEvent;
import unnamed.PointerEvent;
import unnamed.SelectionModel;
import unnamed.WidgetSelectionKind;

/**
 * Base of the gain drags: moving the pointer up raises and moving it down lowers the gain of the
 * edited events by {@link #DECIBELS_PER_PIXEL} per pixel. The edit runs through the edit context's
 * editor: begun on the events that {@link #collectEventsToEdit} hands on, updated with the gain
 * change in decibels, then ended or cancelled.
 */
public abstract class AbstractGainDragAction extends MouseDragInteraction {
    public static final WidgetSelectionKind[] SELECTION_KINDS = {GainSelection.getInstance()};

    public static final double DECIBELS_PER_PIXEL = 0.1;

    protected final TimelineWidget mWidget;
    protected final EditContext mEditContext;
    /**
     * The event whose gain handle was pressed.
     */
    protected final Object mGainEvent;

    private final List<CursorControl> mEditEvents = new ArrayList<>();
    private final List<Object> mUnsupportedEvents = new ArrayList<>();
    private double mTotalDeltaY;

    public AbstractGainDragAction(final TimelineWidget widget, final EditContext editContext, final Object gainEvent) {
        mWidget = widget;
        mEditContext = editContext;
        mGainEvent = gainEvent;
    }

    @Override
    public WidgetSelectionKind[] getSelectionKinds() {
        return SELECTION_KINDS;
    }

    /**
     * Hands each selected event on to {@code edited} when its gain can be edited, or to
     * {@code unsupportedEvent} when it cannot.
     */
    protected abstract void collectEventsToEdit(List<ClipRef> selectedEvents, Consumer<CursorControl> edited,
                                                Consumer<Object> unsupportedEvent);

    /**
     * Whether the press selected further events before the drag; nothing is selected here.
     */
    public boolean didAutoSelectEventsBeforeDragging(final EventContext position, final EditContext editor,
                                                     final ClipRef selectedEvent,
                                                     final List<ClipRef> preselectedEvents) {
        return false;
    }

    /**
     * A gain drag is pressed on a note or clip reference within an edit context; the arguments are
     * narrowed to those.
     */
    @Override
    public boolean didAutoSelectEventsBeforeDragging(final PointerEvent event, final SelectionModel selectionModel,
                                                     final Object resource, final List events) {
        return didAutoSelectEventsBeforeDragging((EventContext) event, (EditContext) selectionModel,
            (ClipRef) resource, events);
    }

    @Override
    public void beginEventEditing(final PointerEvent event, final Object resource, final List events) {
        mEditEvents.clear();
        mUnsupportedEvents.clear();
        mTotalDeltaY = 0;
        collectEventsToEdit((List<ClipRef>) events, mEditEvents::add, mUnsupportedEvents::add);
        mEditContext.getEditor().beginEdit(mEditEvents);
    }

    @Override
    public void updateEditEvents(final MouseMoveEvent event) {
        mTotalDeltaY += event.getDeltaY();
        // Screen y grows downwards, so moving up gives a positive gain change.
        mEditContext.getEditor().updateEdit(-mTotalDeltaY * DECIBELS_PER_PIXEL);
        mWidget.notifyEdited();
    }

    @Override
    public void finishEventEditing() {
        mEditContext.getEditor().endEdit();
    }

    @Override
    public void cancelEventEditing() {
        mEditContext.getEditor().cancelEdit();
    }

    @Override
    public NamedValue getMouseCursorStyle() {
        return Display2.VERTICAL_RESIZE;
    }
}
