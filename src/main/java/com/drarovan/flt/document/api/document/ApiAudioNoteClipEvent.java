package com.drarovan.flt.document.api.document;

/**
 * Extension API wrapper of the document object that ApiAudioNoteClipEvent stands for; made by {@link ApiRelatedObject#wrap}.
 */
public class ApiAudioNoteClipEvent extends ApiClip
{
   public ApiAudioNoteClipEvent(final Object target)
   {
      super(target);
   }
}
