package com.drarovan.ramona.core;

import java.util.function.Function;

/**
 * A value taken from a source and passed through a mapping: the source is a member reference, a
 * binding or any object; the mapping turns its value into the bound one.
 */
public class ValueBinding extends PropertyReference {
   private final Function mapping;

   /** Binds the member of the object as it is. */
   public ValueBinding(final Object owner, final Object member) {
      super(owner, member);
      this.mapping = Function.identity();
   }

   /** Binds the value of the source, mapped. */
   public ValueBinding(final Object source, final Function<Boolean, Object> mapping) {
      super(source, null);
      this.mapping = mapping;
   }

   /** Binds the parameter, whose values lie in the range. */
   public static ValueBinding create(final Object parameter, final Object range) {
      return new ValueBinding(parameter, range);
   }

   /**
    * The value of the source after the mapping: the value of a reference or binding source, or the
    * source itself for any other object, when the binding has no member.
    */
   @Override
   public Object getValue() {
      if (getMember() != null) {
         return this.mapping.apply(super.getValue());
      }
      final Object source = getOwner();
      final Object value = source instanceof PropertyReference ? ((PropertyReference) source).getValue()
         : source instanceof ObjectBinding ? ((ObjectBinding) source).getValue() : source;
      return this.mapping.apply(value);
   }
}
