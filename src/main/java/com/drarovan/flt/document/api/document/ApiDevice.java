package com.drarovan.flt.document.api.document;

/**
 * Base of the extension API's wrappers of a device of a device chain.
 */
public abstract class ApiDevice extends ApiObject
{
   protected ApiDevice(final Object target)
   {
      super(target);
   }
}
