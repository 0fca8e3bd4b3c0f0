package com.drarovan.flt.document.api.document;

/**
 * Extension API wrapper of the document object that ApiMultisampleResource stands for; made by {@link ApiRelatedObject#wrap}.
 */
public class ApiMultisampleResource extends ApiComponent
{
   public ApiMultisampleResource(final Object target)
   {
      super(target);
   }
}
