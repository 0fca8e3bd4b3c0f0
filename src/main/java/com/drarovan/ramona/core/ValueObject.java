package com.drarovan.ramona.core;

/**
 * A model object that holds one value of its own (a parameter or a flag), copied as a whole by its
 * copy methods. It stands at the item level of the object line ({@link unnamed.BaseItem}), as its
 * descriptors ({@link unnamed.ValueDescriptor}) stand below {@link unnamed.BaseItemType}.
 */
public abstract class ValueObject extends unnamed.BaseItem {

   /** The descriptor of this object, at the value level of the descriptor line. */
   public unnamed.ValueDescriptor getValueDescriptor() {
      return (unnamed.ValueDescriptor) getDescriptor();
   }

   /** The descriptor of this object, as the {@link unnamed.ValueObjectDescriptor} it implements. */
   public unnamed.ValueObjectDescriptor getValueObjectDescriptor() {
      return (unnamed.ValueObjectDescriptor) getDescriptor();
   }

   /** A deep copy of this object; see {@link #copyModelObject()}. */
   public ValueObject copyValueObject() {
      return (ValueObject) copyModelObject();
   }

   /** Same as {@link #copyValueObject()}; the name the parameter subclasses override. */
   public ValueObject copyValue() {
      return copyValueObject();
   }
}
