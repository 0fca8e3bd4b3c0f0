package com.drarovan.ramona.core;

import unnamed.TupleType;

/**
 * A fixed-size tuple of values of a tuple type; subclasses hold the elements.
 */
public abstract class TupleValue {
   private final TupleType type;

   protected TupleValue(final TupleType type) {
      this.type = type;
   }

   public TupleType getType() {
      return this.type;
   }

   public abstract int size();

   public abstract Object get(int index);
}
