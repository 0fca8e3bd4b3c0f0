package com.drarovan.flt.widget.core.timeline;

import unnamed.Display2;
import unnamed.DisplayText;
import unnamed.LabelProvider;
import unnamed.NoteFoldMode;
import unnamed.PlainText;

/**
 * Provides the fold mode chooser's label for a fold mode of the note editor: the same text the
 * chooser's text function and tooltips give.
 */
class LabelProviderAdapter implements LabelProvider {
    final NoteEditorHeader owner;

    LabelProviderAdapter(final NoteEditorHeader owner) {
        this.owner = owner;
    }

    /** Only the two listed modes get a label; any other mode gets none (null). */
    public DisplayText labelFor(final NoteFoldMode mode) {
        switch (mode) {
            case USED_AND_NAMED_NOTES:
                return new PlainText(Display2.getText("note_editor.fold.drum"));
            case ALL_NOTES:
                return new PlainText(Display2.getText("note_editor.fold.piano_roll"));
            default:
                return null;
        }
    }

    @Override
    public DisplayText getLabel(final Object in) {
        // Throws ClassCastException unless the value is a fold mode.
        return labelFor((NoteFoldMode) in);
    }
}
