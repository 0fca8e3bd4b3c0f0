package com.drarovan.flt.widget.core.timeline.interaction;

import java.util.Collection;

import unnamed.Filter;
import unnamed.NoteParameter;

/**
 * Drag that edits a note parameter (velocity, chance) of the notes it targets, drawn as the note
 * parameter drag draws it. Without a target list every note is targeted; {@link #getTargetFilter()}
 * accepts the targeted ones.
 */
public class VelocityDragInteraction extends NoteParameterInteraction {
    /**
     * The targeted notes, or null for every note.
     */
    Collection targets;

    public VelocityDragInteraction(final NoteParameter parameter) {
        super(parameter);
    }

    public static VelocityDragInteraction forParameter(final NoteParameter parameter) {
        return new VelocityDragInteraction(parameter);
    }

    public void setTargets(final Collection targets) {
        this.targets = targets;
    }

    /**
     * Accepts the targeted notes.
     */
    public Filter getTargetFilter() {
        return new SelectionFilter(this);
    }
}
