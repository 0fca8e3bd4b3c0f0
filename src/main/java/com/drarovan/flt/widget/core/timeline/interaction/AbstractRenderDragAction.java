package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;

import java.util.Collections;
import java.util.List;

import unnamed.EditContext;
import unnamed.InputEvent;
import unnamed.Selection;

/**
 * Event drag whose current event, the one the drag started on, is dragged along with the events
 * being edited.
 */
public abstract class AbstractRenderDragAction extends EventDragAction
{
    private final List mEditEvents;

    public AbstractRenderDragAction(final MouseDragInteraction dragHandler, final Object currentEvent,
        final List selectedItems, final EditContext selectionModel, final List editEvents)
    {
        // The edit context is the selection the drag works in.
        super(dragHandler, currentEvent, selectedItems, (Selection) selectionModel);
        mEditEvents = editEvents;
    }

    /**
     * Called when the drag of the current event begins.
     */
    protected abstract void onBeginDrag(InputEvent event);

    /**
     * Called when the drag of the current event ends.
     */
    protected abstract void onEndDrag(InputEvent event);

    /**
     * The event the drag started on.
     */
    public Object getCurrentEvent()
    {
        return getCursorTarget();
    }

    /**
     * The timeline widget the drag runs on: the widget the action was begun on.
     */
    protected AbstractTimelineWidget getTargetWidget()
    {
        return (AbstractTimelineWidget) getHost();
    }

    /**
     * The events being edited.
     */
    public List getEditEvents()
    {
        return Collections.unmodifiableList(mEditEvents);
    }
}
