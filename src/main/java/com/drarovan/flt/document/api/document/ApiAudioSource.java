package com.drarovan.flt.document.api.document;

/**
 * Base of the extension API's wrappers of an audio source that channels can take their input from.
 */
public abstract class ApiAudioSource extends ApiObject
{
   protected ApiAudioSource(final Object target)
   {
      super(target);
   }
}
