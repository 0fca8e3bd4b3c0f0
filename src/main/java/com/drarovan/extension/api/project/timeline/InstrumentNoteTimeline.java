package com.drarovan.extension.api.project.timeline;

import java.util.List;

/**
 * The notes of a note clip, several of which may sound at once.
 */
public interface InstrumentNoteTimeline
{
    void addEvent(InstrumentNote event);

    List<InstrumentNote> getEvents();
}
