package com.drarovan.flt.document.api.document;

/**
 * Extension API wrapper of the document object that ApiBooleanValueAtom stands for; made by {@link ApiRelatedObject#wrap}.
 */
public class ApiBooleanValueAtom extends ApiObject
{
   public ApiBooleanValueAtom(final Object target)
   {
      super(target);
   }
}
