/*
 * Collection observer that refreshes both of the owner panel's views whenever an item is inserted
 * or removed. The untyped callbacks cast the item to Res and forward to the typed handlers, so a
 * non-Res item raises ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

class ResourceListener extends CollectionObserver {
   final OwnerPanel owner;

   ResourceListener(OwnerPanel owner, boolean flag) {
      super(flag);
      this.owner = owner;
   }

   protected void onItemInserted(IndexedCollection collection, Res resource, int index) {
      this.owner.firstView.refresh();
      this.owner.secondView.refresh();
   }

   protected void onItemRemoved(IndexedCollection collection, Res resource, int index) {
      this.owner.firstView.refresh();
      this.owner.secondView.refresh();
   }

   @Override
   protected void aboutToRemoveItem(IndexedCollection collection, Object item, int index) {
      this.onItemRemoved(collection, (Res)item, index);
   }

   @Override
   protected void insertedItem(IndexedCollection collection, Object item, int index) {
      this.onItemInserted(collection, (Res)item, index);
   }
}
