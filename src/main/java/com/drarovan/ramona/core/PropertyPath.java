package com.drarovan.ramona.core;

/**
 * A reference to one member of one object; see {@link PropertyReference}.
 */
public class PropertyPath extends PropertyReference {
   public PropertyPath(final Object owner, final Object member) {
      super(owner, member);
   }
}
