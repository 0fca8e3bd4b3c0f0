package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.component.Multisample;

/**
 * Extension API wrapper of the document object that ApiMultisampleResource stands for; made by {@link ApiRelatedObject#wrap}.
 */
public class ApiMultisampleResource extends ApiComponent implements Multisample
{
   public ApiMultisampleResource(final Object target)
   {
      super(target);
   }
}
