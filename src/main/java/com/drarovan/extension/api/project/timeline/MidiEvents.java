package com.drarovan.extension.api.project.timeline;

import java.util.List;

/**
 * A list of MIDI events.
 */
public interface MidiEvents
{
    void addEvent(MidiEvent event);

    List<MidiEvent> getEvents();
}
