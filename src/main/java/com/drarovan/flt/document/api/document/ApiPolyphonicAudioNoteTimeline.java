/*
 * Exposes an audio note timeline whose notes all live in the single note target at channel 0 and
 * key 0. Adding a note asks for that target with the create flag set. Reading asks without it and
 * wraps each note as an ApiAudioNoteEvent.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.timeline.AudioNote;
import com.drarovan.extension.api.project.timeline.AudioNoteTimeline;

import java.util.List;

import unnamed.AudioEvent;
import unnamed.Callback2;
import unnamed.EventTarget;

public class ApiPolyphonicAudioNoteTimeline extends ApiNoteTimeline implements AudioNoteTimeline
{
  public ApiPolyphonicAudioNoteTimeline(final Callback2 target)
  {
    super(target);
  }

  @Override
  public void addEvent(final AudioNote event)
  {
    modify(() -> {
      ((EventTarget) getTarget()).getNoteTarget(0, 0, true).addNote((AudioEvent) ((ApiAudioNoteEvent) event).getTarget());
    });
  }

  @Override
  public List<AudioNote> getEvents()
  {
    // The create flag is false here, so reading does not create a target the way addEvent does.
    return wrapList(((EventTarget) getTarget()).getNoteTarget(0, 0, false).toList(), ApiAudioNoteEvent.class);
  }
}
