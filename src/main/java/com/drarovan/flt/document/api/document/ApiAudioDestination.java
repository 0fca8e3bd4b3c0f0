package com.drarovan.flt.document.api.document;

/**
 * Extension API wrapper of the document object that ApiAudioDestination stands for; made by {@link ApiRelatedObject#wrap}.
 */
public class ApiAudioDestination extends ApiDestination
{
   public ApiAudioDestination(final Object target)
   {
      super(target);
   }
}
