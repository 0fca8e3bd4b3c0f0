/*
 * Any change to the watched collection, of whatever kind, invalidates the owner's layout; nothing
 * is read from the collection.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.CollectionChangeListener;
import unnamed.IndexedCollection;

class OwnerActionListener extends CollectionChangeListener
{

   final unnamed.Target owner;

   OwnerActionListener(final unnamed.Target owner)
   {
      this.owner = owner;
   }

   @Override
   protected void onChanged(final IndexedCollection collection)
   {
      owner.invalidateLayout();
   }
}
