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

   /** The number of slots of the node; the base has none, each subclass counts those it adds. */
   public int getSlotCount() {
      return 0;
   }

   /** The value of the given one of the slots, from 0 to getSlotCount() - 1; the base has none. */
   public Object getSlotValue(final int slotId) {
      throw new IllegalStateException();
   }
}
