package com.drarovan.flt.widget.core.timeline;

import unnamed.CollectionChangeListener;
import unnamed.IndexedCollection;

/**
 * Relayouts the owner whenever the watched collection changes.
 */
class OwnerActionListener extends CollectionChangeListener
{

   final TimelineItem owner;

   OwnerActionListener(final TimelineItem owner)
   {
      this.owner = owner;
   }

   @Override
   protected void onChanged(final IndexedCollection collection)
   {
      owner.invalidateLayout();
   }
}
