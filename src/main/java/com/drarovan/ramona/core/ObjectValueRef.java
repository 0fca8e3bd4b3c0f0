package com.drarovan.ramona.core;

/**
 * A reference to one member of one object; see {@link PropertyReference}.
 */
public class ObjectValueRef extends PropertyReference implements ValueRef {
   public ObjectValueRef(final Object owner, final Object member) {
      super(owner, member);
   }
}
