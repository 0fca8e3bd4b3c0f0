package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.component.Component;

/**
 * Base of the extension API's wrappers of a component of a device (a sample slot, a sidechain input, ...).
 */
public abstract class ApiComponent extends ApiObject implements Component
{
   protected ApiComponent(final Object target)
   {
      super(target);
   }
}
