package com.drarovan.ramona.core;

/**
 * A reference to one member of one object; see {@link PropertyReference}.
 */
public class FieldReference extends PropertyReference {
   public FieldReference(final Object owner, final Object member) {
      super(owner, member);
   }
}
