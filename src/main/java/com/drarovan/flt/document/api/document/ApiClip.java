package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.timeline.Clip;

import unnamed.AbstractClip;

/**
 * Base of the extension API's wrappers of a clip: its place, length and title go straight to the
 * wrapped clip through modify.
 */
public abstract class ApiClip extends ApiObject implements Clip
{
   protected ApiClip(final Object target)
   {
      super(target);
   }

   @Override
   public void setTime(final double time)
   {
      modify(() -> ((AbstractClip) getTarget()).setStart(time));
   }

   @Override
   public void setDuration(final double duration)
   {
      modify(() -> ((AbstractClip) getTarget()).setLength(duration));
   }

   @Override
   public void setTitle(final String title)
   {
      // The clip's title is its document name.
      modify(() -> ((AbstractClip) getTarget()).setName(title));
   }
}
