package com.drarovan.ramona.core;

/**
 * A model object that holds one value of its own (a parameter or a flag), copied as a whole by its
 * copy methods.
 */
public abstract class ValueObject extends ModelObject {

   /** A deep copy of this object; see {@link #copyModelObject()}. */
   public ValueObject copyValueObject() {
      return (ValueObject) copyModelObject();
   }
}
