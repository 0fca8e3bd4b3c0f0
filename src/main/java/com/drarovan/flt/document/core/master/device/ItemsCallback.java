package com.drarovan.flt.document.core.master.device;

import unnamed.ItemList;

/**
 * Told of the items that files loaded for a device turned into, so that they can be placed.
 */
public interface ItemsCallback {
  void itemsLoaded(ItemList items);
}
