package com.drarovan.flt.widget.core.timeline.interaction;

import java.util.Collections;
import java.util.List;

import unnamed.EventSelection;
import unnamed.PointerEvent;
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
     * Applies the drag's edit to its target.
     */
    protected abstract void onDragApply(PointerEvent event);

    /**
     * Takes the drag's edit back from its target.
     */
    protected abstract void onDragRevert(PointerEvent event);

    /**
     * The resource the drag works on: the object it started on.
     */
    public Object getResource()
    {
        return getCursorTarget();
    }

    /**
     * The editor of the selection the drag works in.
     */
    public EventSelection.Editor getEditor()
    {
        return getSelectionModel().getEditor();
    }

    /**
     * The editor that applies the drag's values to its target: the selection's editor.
     */
    public EventSelection.Editor getAutomationHandler()
    {
        return getEditor();
    }

    /**
     * The value the drag applies: the entries it works on.
     */
    public List getValue()
    {
        return getItems();
    }

    /**
     * The entries the drag works on.
     */
    public List getItems()
    {
        return Collections.unmodifiableList(mItems);
    }
}
