package com.drarovan.flt.widget.core.timeline.interaction;

import java.util.Collections;
import java.util.List;

import unnamed.Selection;

/**
 * Event drag on the edges of clips: the inner action moves the edge, and the edge entries (which
 * event and which of its edges) tell what the drag works on.
 */
public class EdgeDragAction extends EventDragAction
{
    private final List mEdgeItems;

    public EdgeDragAction(final MouseDragInteraction dragHandler, final Object target,
        final List selectedItems, final Selection selectionModel, final List edgeItems)
    {
        super(dragHandler, target, selectedItems, selectionModel);
        mEdgeItems = edgeItems;
    }

    /**
     * The edge entries the drag works on.
     */
    public List getEdgeItems()
    {
        return Collections.unmodifiableList(mEdgeItems);
    }
}
