package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.timeline.Clip;
import com.drarovan.flt.widget.core.timeline.ClipTimeline;

import unnamed.AbstractClip;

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
      // The clip must be a wrapper made by the factory, whose target is a document clip.
      final AbstractClip clipEvent = ((ApiClip) clip).getTarget();
      modify(() -> ((ClipTimeline) getTarget()).addClip(clipEvent));
   }
}
