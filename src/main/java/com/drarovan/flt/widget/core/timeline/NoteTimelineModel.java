package com.drarovan.flt.widget.core.timeline;

import unnamed.ExpressionValue;

/**
 * The model a note timeline widget edits: the notes it adds, the expression values it applies to
 * them and the zoom it is shown at.
 */
public interface NoteTimelineModel {
    /** Adds a note starting at the beat, of the length in beats, on the channel and pitch, with the velocity. */
    void addNote(double beat, double length, int channel, int pitch, double velocity);

    /** The time one pixel spans at the timeline's zoom. */
    double getSecondsPerPixel();

    /** Applies the expression value to the notes between the two positions, as the edit named by the description. */
    void applyValue(ExpressionValue value, String desc, double startY, double endY);
}
