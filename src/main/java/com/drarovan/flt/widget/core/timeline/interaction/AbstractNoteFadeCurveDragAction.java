package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.NoteEditorWidget;

import unnamed.EditContext;
import unnamed.WidgetSelectionKind;
import com.drarovan.flt.widget.core.timeline.TimelineWidget;

/**
 * Fade curve drag on note clips; it acts on the same selection kinds as the note fade drags.
 */
public abstract class AbstractNoteFadeCurveDragAction extends AbstractFadeCurveDragAction {
    public AbstractNoteFadeCurveDragAction(TimelineWidget noteEditor, EditContext context) {
        super(noteEditor, context);
    }

    @Override
    public WidgetSelectionKind[] getSelectionKinds() {
        return AbstractNoteFadeDragAction.SELECTION_KINDS;
    }
}
