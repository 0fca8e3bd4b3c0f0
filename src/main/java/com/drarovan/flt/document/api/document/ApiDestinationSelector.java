package com.drarovan.flt.document.api.document;

/**
 * Extension API wrapper of the document object that ApiDestinationSelector stands for; made by {@link ApiRelatedObject#wrap}.
 */
public class ApiDestinationSelector extends ApiObject
{
   public ApiDestinationSelector(final Object target)
   {
      super(target);
   }
}
