package com.drarovan.flt.document.api.document;

/**
 * Base of the extension API's wrappers of an event on a timeline (a marker, a note, ...).
 */
public abstract class ApiEvent extends ApiObject
{
   protected ApiEvent(final Object target)
   {
      super(target);
   }
}
