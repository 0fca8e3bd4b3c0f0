package com.drarovan.flt.document.core.master.device;

import unnamed.ComponentType;

/**
 * The descriptor of a component that holds a device's parameters (a {@link BackBuffer}); it sits
 * between the component descriptor and the device's own parameter descriptor.
 */
public abstract class ParamsDescriptor extends ComponentType
{
   protected ParamsDescriptor(final String name, final int entityType)
   {
      super(name, entityType);
   }
}
