package com.drarovan.flt.document.core.master.device;

import unnamed.Action;
import unnamed.ItemList;

/**
 * Told by the project of the items that the files it loaded for a device (the first argument)
 * turned into: it hands them to the callback that places them, then tells the caller's action (if
 * any) the outcome.
 */
public class LoadedItemsHandler
   implements Action<ItemList> {

   public LoadedItemsHandler(final ContainerDevice device, final Action callback, final ItemsCallback placer) {
      this.callback = callback;
      this.placer = placer;
   }

   @Override
   public void onResult(final ItemList items) {
      placer.itemsLoaded(items);
      if (callback != null) {
         callback.onResult(items);
      }
   }

   @Override
   public void onError(final Exception exception) {
      if (callback != null) {
         callback.onError(exception);
      }
   }

   private final Action callback;
   private final ItemsCallback placer;
}
