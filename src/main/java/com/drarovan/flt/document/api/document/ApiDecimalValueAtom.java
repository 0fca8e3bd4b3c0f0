package com.drarovan.flt.document.api.document;

/**
 * Extension API wrapper of the document object that ApiDecimalValueAtom stands for; made by {@link ApiRelatedObject#wrap}.
 */
public class ApiDecimalValueAtom extends ApiObject
{
   public ApiDecimalValueAtom(final Object target)
   {
      super(target);
   }
}
