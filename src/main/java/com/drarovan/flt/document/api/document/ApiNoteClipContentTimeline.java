package com.drarovan.flt.document.api.document;

/**
 * Base of the extension API's wrappers of the content of a note clip.
 */
public abstract class ApiNoteClipContentTimeline extends ApiObject
{
   protected ApiNoteClipContentTimeline(final Object target)
   {
      super(target);
   }
}
