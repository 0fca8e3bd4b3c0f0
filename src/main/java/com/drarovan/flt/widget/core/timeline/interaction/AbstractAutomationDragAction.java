package com.drarovan.flt.widget.core.timeline.interaction;

import unnamed.AutomationSelection;
import unnamed.WidgetSelectionKind;

/**
 * Base of the drags that edit automation events (moving breakpoints, spreading expression values);
 * they act on automation selections.
 */
public abstract class AbstractAutomationDragAction extends MouseDragInteraction {
    public static final WidgetSelectionKind[] SELECTION_KINDS = {AutomationSelection.getInstance()};

    @Override
    public WidgetSelectionKind[] getSelectionKinds() {
        return SELECTION_KINDS;
    }
}
