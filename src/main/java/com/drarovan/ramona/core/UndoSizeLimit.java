package com.drarovan.ramona.core;

/**
 * A limit on the size of an undo step: an edit of more items than the limit is not recorded item
 * by item.
 */
public class UndoSizeLimit {
   private final Object items;
   private final int limit;

   public UndoSizeLimit(final Object items, final int limit) {
      this.items = items;
      this.limit = limit;
   }

   public Object getItems() {
      return this.items;
   }

   public int getLimit() {
      return this.limit;
   }

   /** Whether an edit of so many items stays within the limit. */
   public boolean allows(final int count) {
      return count <= this.limit;
   }
}
