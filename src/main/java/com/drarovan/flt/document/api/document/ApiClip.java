package com.drarovan.flt.document.api.document;

/**
 * Base of the extension API's wrappers of a clip.
 */
public abstract class ApiClip extends ApiObject
{
   protected ApiClip(final Object target)
   {
      super(target);
   }
}
