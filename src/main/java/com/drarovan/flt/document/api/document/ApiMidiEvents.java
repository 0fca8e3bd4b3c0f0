package com.drarovan.flt.document.api.document;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.extension.api.project.timeline.MidiEvent;
import com.drarovan.extension.api.project.timeline.MidiEvents;

/**
 * MIDI events collected by an extension before they are written to a clip's automation.
 */
public class ApiMidiEvents implements MidiEvents
{
   public List<MidiEvent> getEvents()
   {
      return Collections.unmodifiableList(mEvents);
   }

   public void addEvent(final MidiEvent event)
   {
      mEvents.add(event);
   }

   private final List<MidiEvent> mEvents = new ArrayList<>();
}
