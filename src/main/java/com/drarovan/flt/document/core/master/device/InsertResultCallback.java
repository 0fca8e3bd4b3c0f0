package com.drarovan.flt.document.core.master.device;

import unnamed.Action;

/**
 * The callback of a one-file insertion into a device (addStringAt): the outcome of the insertion
 * goes on to the caller's action; a null action makes both outcomes no-ops.
 */
public class InsertResultCallback
   implements Action {

   public InsertResultCallback(final ContainerDevice device, final Action callback) {
      this.callback = callback;
   }

   @Override
   public void onResult(final Object result) {
      if (callback != null) {
         callback.onResult(result);
      }
   }

   @Override
   public void onError(final Exception exception) {
      if (callback != null) {
         callback.onError(exception);
      }
   }

   private final Action callback;
}
