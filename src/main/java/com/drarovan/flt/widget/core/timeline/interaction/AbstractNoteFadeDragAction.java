/*
 * Defines a fade-drag action base that forwards its widget, edit context, fade amount and curve
 * flag unchanged to AbstractFadeDragAction and adds only the selection kinds it reports. Every
 * subclass shares one static array of six kinds, and getSelectionKinds hands back that same array
 * instance on each call rather than a fresh copy.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.NoteEditorWidget;

import unnamed.ClipSelectionMode;
import unnamed.EditContext;
import unnamed.FadeSelection;
import unnamed.ModeBSelection;
import unnamed.NoteEditSelection;
import unnamed.NoteModeSelection;
import unnamed.PitchBendSelection;
import unnamed.WidgetSelectionKind;
import com.drarovan.flt.widget.core.timeline.TimelineWidget;

public abstract class AbstractNoteFadeDragAction extends AbstractFadeDragAction {
    public static final WidgetSelectionKind[] SELECTION_KINDS = {NoteEditSelection.getInstance(),
        ClipSelectionMode.getInstance(), FadeSelection.getInstance(), NoteModeSelection.getInstance(),
        ModeBSelection.getInstance(), PitchBendSelection.getInstance()};

    public AbstractNoteFadeDragAction(TimelineWidget noteEditor, EditContext context, double fade,
                                      boolean isFadeInCurve) {
        super(noteEditor, context, fade, isFadeInCurve);
    }

    @Override
    public WidgetSelectionKind[] getSelectionKinds() {
        return SELECTION_KINDS;
    }
}
