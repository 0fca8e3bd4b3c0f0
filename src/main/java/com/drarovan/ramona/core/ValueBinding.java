package com.drarovan.ramona.core;

import java.util.function.Function;

/**
 * A value taken from a source and passed through a mapping: the source is a member reference, a
 * binding or any object; the mapping turns its value into the bound one. As a key handle it can be
 * bound to a widget's property: it tells of a change when its source (a key handle) does, and only
 * a binding of a member can be set.
 */
public class ValueBinding extends PropertyReference implements unnamed.KeyHandle {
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

   /**
    * Chooses by the boolean source as a conditional does: the first value while the source is
    * true, the second while it is false (a key handle gives its current value).
    */
   public ValueBinding(final Object condition, final Object whenTrue, final Object whenFalse) {
      this(condition, (Boolean isTrue) -> valueOf(Boolean.TRUE.equals(isTrue) ? whenTrue : whenFalse));
   }

   private static Object valueOf(final Object value) {
      return value instanceof unnamed.KeyHandle ? ((unnamed.KeyHandle) value).getValue() : value;
   }

   /** Binds the parameter, whose values lie in the range. */
   public static ValueBinding create(final Object parameter, final Object range) {
      return new ValueBinding(parameter, range);
   }

   /**
    * The value of the source after the mapping: the value of a reference, binding or key handle
    * source, or the source itself for any other object, when the binding has no member.
    */
   @Override
   public Object getValue() {
      if (getMember() != null) {
         return this.mapping.apply(super.getValue());
      }
      final Object source = getOwner();
      final Object value = source instanceof PropertyReference ? ((PropertyReference) source).getValue()
         : source instanceof ObjectBinding ? ((ObjectBinding) source).getValue()
         : source instanceof unnamed.KeyHandle ? ((unnamed.KeyHandle) source).getValue() : source;
      return this.mapping.apply(value);
   }

   /** Whether the bound value tells of its changes: a mapped source that is an observable key handle. */
   @Override
   public boolean isObservable() {
      return getMember() == null && getOwner() instanceof unnamed.KeyHandle && ((unnamed.KeyHandle) getOwner()).isObservable();
   }

   /** Whether the bound value can be set: a binding of a member, whose object keeps the value. */
   @Override
   public boolean isSettable() {
      return getMember() != null;
   }

   /** The listener is told when the source changes, and with it the mapped value. */
   @Override
   public void addListener(final unnamed.ParameterValue listener) {
      if (isObservable()) {
         ((unnamed.KeyHandle) getOwner()).addListener(listener);
      }
   }

   @Override
   public void removeListener(final unnamed.ParameterValue listener) {
      if (isObservable()) {
         ((unnamed.KeyHandle) getOwner()).removeListener(listener);
      }
   }
}
