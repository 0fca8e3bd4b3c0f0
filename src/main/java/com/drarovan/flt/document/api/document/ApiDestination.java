package com.drarovan.flt.document.api.document;

/**
 * Base of the extension API's wrappers of a destination a channel sends its output to.
 */
public abstract class ApiDestination extends ApiObject
{
   protected ApiDestination(final Object target)
   {
      super(target);
   }
}
