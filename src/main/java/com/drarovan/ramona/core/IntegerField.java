package com.drarovan.ramona.core;

import unnamed.ItemFactory;

/**
 * An int member declared by an item descriptor, with its default value and the range it accepts.
 * The value of each object is kept in the object.
 */
public class IntegerField extends ItemFactory {
   private final int defaultValue;
   private final int minimum;
   private final int maximum;
   private Integer value;

   public IntegerField(final String name, final int id, final ItemFactory owner, final int defaultValue, final int flags,
                       final int minimum, final int maximum) {
      super(name, id, owner, flags);
      this.defaultValue = defaultValue;
      this.minimum = minimum;
      this.maximum = maximum;
   }

   public int getDefaultValue() {
      return this.defaultValue;
   }

   public int getMinimum() {
      return this.minimum;
   }

   public int getMaximum() {
      return this.maximum;
   }

   /** The object's value, or the default when it has none. */
   public int getInt(final ModelObject object) {
      final Object value = object.getMemberValue(getId());
      return value == null ? this.defaultValue : (Integer) value;
   }

   /** Stores the value, limited to the range. */
   public void setInt(final ModelObject object, final int value) {
      object.setMemberValue(getId(), Math.max(this.minimum, Math.min(this.maximum, value)));
   }

   /** The value the field holds by itself (a session's choice), or null while none is set. */
   public Integer getInteger() {
      return this.value;
   }

   /** Holds the value, limited to the range. */
   public void setInteger(final int value) {
      this.value = Math.max(this.minimum, Math.min(this.maximum, value));
   }
}
