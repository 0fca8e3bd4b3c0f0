package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.routing.NoteSource;

/**
 * Extension API wrapper of the document object that ApiNoteSource stands for; made by {@link ApiRelatedObject#wrap}.
 */
public class ApiNoteSource extends ApiObject implements NoteSource
{
   public ApiNoteSource(final Object target)
   {
      super(target);
   }
}
