package com.drarovan.flt.widget.core.timeline.interaction;

import java.util.Collections;
import java.util.List;

import unnamed.Selection;

/**
 * Event drag on the curves and fades of clips: the inner action moves them, and the entries (which
 * event and which of its parts) tell what the drag works on.
 */
public abstract class AbstractAutomationInteraction extends EventDragAction
{
    private final List mItems;

    public AbstractAutomationInteraction(final MouseDragInteraction dragHandler, final Object target,
        final List selectedItems, final Selection selectionModel, final List items)
    {
        super(dragHandler, target, selectedItems, selectionModel);
        mItems = items;
    }

    /**
     * The entries the drag works on.
     */
    public List getItems()
    {
        return Collections.unmodifiableList(mItems);
    }
}
