/*
 * Forwards playing-state events to the owning slot proxy, choosing between a direct set and a
 * recomputation across the scene.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.EventArgs;
import unnamed.EventHandler;

class ClipLauncherSlotProxyClosure2 implements EventHandler<EventArgs> {
   final ClipLauncherSlotProxy owner;

   ClipLauncherSlotProxyClosure2(ClipLauncherSlotProxy owner) {
      this.owner = owner;
   }

   @Override
   public void eventOccurred(EventArgs event) {
      boolean isPlaying = ((Boolean)event.getValue()).booleanValue();
      // When playback stops and no single slot is bound, the flag is recomputed across the scene
      // instead of being set to false.
      if (!isPlaying && this.owner.mSlot == null) {
         this.owner.updateSceneIsPlaying();
      } else {
         this.owner.setIsPlaying(isPlaying);
      }

   }
}
