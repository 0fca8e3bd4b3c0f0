package com.drarovan.ramona.core;

/**
 * A reference to one member of one object; see {@link PropertyReference}.
 */
public class SignalValue extends PropertyReference implements ValueTarget {
   public SignalValue(final Object owner, final Object member) {
      super(owner, member);
   }
}
