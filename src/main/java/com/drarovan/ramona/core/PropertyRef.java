package com.drarovan.ramona.core;

/**
 * A reference to one member of one object; see {@link PropertyReference}.
 */
public class PropertyRef extends PropertyReference implements unnamed.ItemHandle, unnamed.DeviceRef {
   public PropertyRef(final Object owner, final Object member) {
      super(owner, member);
   }
}
