package com.drarovan.flt.document.api.document;

/**
 * Extension API wrapper of the document object that ApiAudioNoteEvent stands for; made by {@link ApiRelatedObject#wrap}.
 */
public class ApiAudioNoteEvent extends ApiNoteEvent
{
   public ApiAudioNoteEvent(final Object target)
   {
      super(target);
   }
}
