/*
 * Exposes an instrument note timeline in which each note is filed under a target chosen by its
 * channel and key. addEvent creates that target when needed and adds the event's breakpoint to it.
 * getEvents reads every note through getNotes and wraps each one as an ApiInstrumentNoteEvent.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.timeline.InstrumentNote;
import com.drarovan.extension.api.project.timeline.InstrumentNoteTimeline;

import java.util.List;

import unnamed.Breakpoint3;
import unnamed.EventTarget;
import unnamed.InstrumentNoteTarget;

public class ApiPolyphonicInstrumentNoteTimeline extends ApiNoteTimeline implements InstrumentNoteTimeline
{
  public ApiPolyphonicInstrumentNoteTimeline(final InstrumentNoteTarget target)
  {
    super(target);
  }

  @Override
  public void addEvent(final InstrumentNote event)
  {
    modify(() -> {
      final ApiInstrumentNoteEvent instrumentEvent = (ApiInstrumentNoteEvent) event;
      ((EventTarget) getTarget()).getNoteTarget(instrumentEvent.getChannel(), instrumentEvent.getKey(), true).addNote((Breakpoint3) instrumentEvent.getTarget());
    });
  }

  @Override
  public List<InstrumentNote> getEvents()
  {
    // getNotes is read across all targets, so notes from every channel and key come back in one
    // list.
    return wrapList(((EventTarget) getTarget()).getNotes(), ApiInstrumentNoteEvent.class);
  }
}
