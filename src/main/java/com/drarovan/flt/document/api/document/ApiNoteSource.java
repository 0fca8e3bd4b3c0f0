package com.drarovan.flt.document.api.document;

/**
 * Extension API wrapper of the document object that ApiNoteSource stands for; made by {@link ApiRelatedObject#wrap}.
 */
public class ApiNoteSource extends ApiObject
{
   public ApiNoteSource(final Object target)
   {
      super(target);
   }
}
