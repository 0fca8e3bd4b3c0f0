package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.routing.AudioSource;

/**
 * Base of the extension API's wrappers of an audio source that channels can take their input from.
 */
public abstract class ApiAudioSource extends ApiObject implements AudioSource
{
   protected ApiAudioSource(final Object target)
   {
      super(target);
   }
}
