package com.drarovan.ramona.core;

/**
 * Base of the records that a slot of their owner holds.
 */
public abstract class SlotRecord {
   private final Object owner;

   protected SlotRecord(final Object owner) {
      this.owner = owner;
   }

   public Object getOwner() {
      return this.owner;
   }
}
