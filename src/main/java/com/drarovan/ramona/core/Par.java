package com.drarovan.ramona.core;

/**
 * A reference to one member of one object; see {@link PropertyReference}.
 */
public class Par extends PropertyReference {
   public Par(final Object owner, final Object member) {
      super(owner, member);
   }
}
