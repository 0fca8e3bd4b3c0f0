/*
 * Holds an object id and an attribute. Following the step reads the attribute's value from the
 * given object and returns the object it holds, or null when the value is null. Two steps are
 * equal when their ids match and they hold the same attribute instance.
 */
package com.drarovan.ramona.path;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.ObjectParameter;

/**
 * The step through a single-object attribute of the object with the given id.
 */
public final class AttributePathStep implements PathStep {
   private final int objectId;
   private final ObjectParameter attribute;

   public AttributePathStep(final int objectId, final ObjectParameter attribute) {
      this.objectId = objectId;
      this.attribute = attribute;
   }

   public int getObjectId() {
      return this.objectId;
   }

   public ObjectParameter getAttribute() {
      return this.attribute;
   }

   @Override
   public ModelObject follow(final ModelObject from) {
      final Res value = this.attribute.getValue(from);
      return value == null ? null : value.getObject();
   }

   @Override
   public boolean equals(final Object o) {
      return o instanceof AttributePathStep && ((AttributePathStep) o).objectId == this.objectId
         && ((AttributePathStep) o).attribute == this.attribute;
   }

   @Override
   public int hashCode() {
      // Uses identity hashing for the attribute to match the reference comparison in equals.
      return this.objectId * 31 + System.identityHashCode(this.attribute);
   }
}
