package com.drarovan.flt.document.core.master.device;

import unnamed.Action;
import unnamed.ItemList;
import unnamed.ModuleItem;

/**
 * Told by the project of the items that data dropped on a grid module turned into: the dropped
 * module is bound to the first module made from the data, then the caller's action (if any) is
 * told the outcome.
 */
public class DataDropHandler
   implements Action<ItemList> {

   public DataDropHandler(final ModuleGridDevice device, final Action callback, final ModuleItem target) {
      this.device = device;
      this.callback = callback;
      this.target = target;
   }

   @Override
   public void onResult(final ItemList items) {
      if (!items.getItems().isEmpty()) {
         device.bindModule(target, (GridModule) items.getItems().get(0));
      }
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

   private final ModuleGridDevice device;
   private final Action callback;
   private final ModuleItem target;
}
