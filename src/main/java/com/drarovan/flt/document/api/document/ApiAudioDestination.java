package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.routing.AudioDestination;

/**
 * Extension API wrapper of the document object that ApiAudioDestination stands for; made by {@link ApiRelatedObject#wrap}.
 */
public class ApiAudioDestination extends ApiDestination implements AudioDestination
{
   public ApiAudioDestination(final Object target)
   {
      super(target);
   }
}
