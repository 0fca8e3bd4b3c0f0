/*
 * Invalidates the owning clip proxy's grid whenever a Res item is inserted into the watched list
 * or is about to be removed from it, so the grid is rebuilt after either change.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.ramona.core.Res;

import unnamed.IndexedCollection;
import unnamed.ListChangeAdapter;

class ClipProxyClosure extends ListChangeAdapter<Res> {
   final ClipProxy owner;

   ClipProxyClosure(ClipProxy owner) {
      this.owner = owner;
   }

   @Override
   protected void insertedItem(IndexedCollection collection, Res item, int index) {
      this.owner.invalidateGrid();
   }

   @Override
   protected void aboutToRemoveItem(IndexedCollection collection, Res item, int index) {
      this.owner.invalidateGrid();
   }
}
