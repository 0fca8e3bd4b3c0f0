package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.timeline.Clip;

import unnamed.Clip3;
import unnamed.ClipTimeline;

/**
 * Wraps the arranger clip timeline of a track; clips made by the factory are added to it.
 */
public class ApiClipEventTimeline extends ApiObject implements com.drarovan.extension.api.project.timeline.ClipTimeline
{
   public ApiClipEventTimeline(final ClipTimeline target)
   {
      super(target);
   }

   @Override
   public void addEvent(final Clip clip)
   {
      // The clip must be a wrapper made by the factory, whose target is a document clip (the
      // factory's note and audio clips are Clip3s, what the timeline takes).
      final Clip3 clipEvent = ((ApiClip) clip).getTarget();
      modify(() -> ((ClipTimeline) getTarget()).addClip(clipEvent));
   }
}
