/*
 * Clears the target's pendingRefresh, then calls refresh, so the field is already null while
 * refresh runs.
 */
package com.drarovan.controlsurface.prefs;

class ResetTask implements Runnable {
   final DeferredRefresher target;
   
   @Override
   public void run() {
      this.target.pendingRefresh = null;
      this.target.refresh();
   }
   
   ResetTask(DeferredRefresher target) {
      this.target = target;
   }
}
