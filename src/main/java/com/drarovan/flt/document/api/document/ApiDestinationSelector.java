package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.routing.DestinationSelector;

/**
 * Extension API wrapper of the document object that ApiDestinationSelector stands for; made by {@link ApiRelatedObject#wrap}.
 */
public class ApiDestinationSelector extends ApiObject implements DestinationSelector
{
   public ApiDestinationSelector(final Object target)
   {
      super(target);
   }
}
