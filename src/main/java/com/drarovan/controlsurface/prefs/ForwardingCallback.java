/*
 * Forwards both completion and failure to the target handler's requestSave, discarding the
 * exception.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.Envelope;

class ForwardingCallback implements Envelope {
   @Override
   public void onError(Exception exception) {
      this.target.requestSave();
   }

   @Override
   public void onComplete() {
      this.target.requestSave();
   }

   ForwardingCallback(DelayedSaveHandler target) {
      this.target = target;
   }

   final DelayedSaveHandler target;
}
