package com.drarovan.extension.api.project.timeline;

import com.drarovan.extension.api.project.parameter.AutomationEvents;
import com.drarovan.extension.api.project.parameter.Unit;

/**
 * A per-note value (gain, pan, transpose, timbre, pressure) that is either fixed or changes over the
 * note's length.
 */
public interface NoteExpression
{
    void setValue(double value, Unit unit);

    /**
     * Sets the value as a curve over the note, the event times being relative to the note start.
     */
    void setEvents(AutomationEvents events, Unit unit);
}
