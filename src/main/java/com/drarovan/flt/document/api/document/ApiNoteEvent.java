package com.drarovan.flt.document.api.document;

/**
 * Base of the extension API's wrappers of a note of a note timeline.
 */
public abstract class ApiNoteEvent extends ApiObject
{
   protected ApiNoteEvent(final Object target)
   {
      super(target);
   }
}
