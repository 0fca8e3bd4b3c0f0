package com.drarovan.flt.document.api.document;

import unnamed.Constants;

/**
 * One per-note expression (timbre, pressure, ...) of a note, by its name and its expression kind.
 */
public class ApiNoteExpression extends ApiObject
{
   public ApiNoteExpression(final Object note, final String name, final Constants kind)
   {
      super(note);
      mName = name;
      mKind = kind;
   }

   public String getName()
   {
      return mName;
   }

   public Constants getKind()
   {
      return mKind;
   }

   private final String mName;
   private final Constants mKind;
}
