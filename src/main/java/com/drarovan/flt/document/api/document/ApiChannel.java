package com.drarovan.flt.document.api.document;

/**
 * Base of the extension API's wrappers of a mixer channel (a track or a track group).
 */
public abstract class ApiChannel extends ApiObject
{
   protected ApiChannel(final Object target)
   {
      super(target);
   }
}
