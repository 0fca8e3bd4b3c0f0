package com.drarovan.flt.widget.core.timeline.interaction;

import java.util.List;

import unnamed.EditContext;
import unnamed.Selection;

/**
 * Event drag that slides the content of the pressed note: the inner slide drag edits the notes
 * (the selection when the pressed note is selected, else the note alone) once the pointer has moved
 * far enough.
 */
public class SlideNoteInteraction extends EventDragAction
{
    public SlideNoteInteraction(final MouseDragInteraction slideAction, final Object pressedNote,
        final List slidNotes, final EditContext selectionModel, final boolean autoSelect,
        final boolean hoverEnabled)
    {
        // The edit context is the selection the drag works in.
        super(slideAction, pressedNote, slidNotes, (Selection) selectionModel, autoSelect, hoverEnabled);
    }
}
