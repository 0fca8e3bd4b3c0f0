/*
 * Base for onset drag interactions that adds nothing to MouseDragInteraction except reporting a
 * shared static array of three selection kinds, the same instance on every call.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import unnamed.ClipOnsetSelection;
import unnamed.NoteOnsetSelection;
import unnamed.TempoSelection;
import unnamed.WidgetSelectionKind;

public abstract class AbstractOnsetDragAction extends MouseDragInteraction {
    public static final WidgetSelectionKind[] SELECTION_KINDS = {NoteOnsetSelection.getInstance(),
        TempoSelection.getInstance(), ClipOnsetSelection.getInstance()};

    @Override
    public WidgetSelectionKind[] getSelectionKinds() {
        return SELECTION_KINDS;
    }
}
