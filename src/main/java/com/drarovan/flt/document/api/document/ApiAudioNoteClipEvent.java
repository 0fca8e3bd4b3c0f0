package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.timeline.AudioClip;
import com.drarovan.extension.api.project.timeline.AudioClipContent;

import unnamed.ClipContent;
import unnamed.ClipMarker;

/**
 * Wraps an audio clip; its content is exposed as a polyphonic audio note timeline.
 */
public class ApiAudioNoteClipEvent extends ApiClip implements AudioClip
{
   public ApiAudioNoteClipEvent(final ClipMarker target)
   {
      super(target);
   }

   @Override
   public AudioClipContent getContent()
   {
      final ClipContent content = ((ClipMarker) getTarget()).getContentSource();
      return () -> wrap(content.getNoteTimeline(), ApiPolyphonicAudioNoteTimeline.class);
   }

   @Override
   public void setFadeInTime(final double fadeInTime)
   {
      // A negative length is passed on as it is: the clip makes a crossfade with the clip before.
      modify(() -> ((ClipMarker) getTarget()).setFadeInTime(fadeInTime));
   }

   @Override
   public void setFadeOutTime(final double fadeOutTime)
   {
      modify(() -> ((ClipMarker) getTarget()).setFadeOutTime(fadeOutTime));
   }
}
