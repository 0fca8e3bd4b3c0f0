package com.drarovan.flt.widget.core.timeline.interaction;

/**
 * The model a timeline widget edits, as its drags read it: it opens an edit on itself and makes the
 * editor a drag works through (a fade editor, a value formatter for breakpoints), typed as the
 * caller reads it.
 */
public interface TimelineEditModel {

    /** A new editor over this model for one drag. */
    <E> E createEditor();

    /** Opens an edit on this model; a drag's inserts and changes go into it. */
    void beginEdit();
}
