package com.drarovan.flt.document.api.document;

/**
 * Base of the extension API's wrappers of the notes of a clip or a lane.
 */
public abstract class ApiNoteTimeline extends ApiObject
{
   protected ApiNoteTimeline(final Object target)
   {
      super(target);
   }
}
