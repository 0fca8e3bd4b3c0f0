/*
 * Forwards playback-queued events to the owning slot proxy, choosing between a direct set and a
 * recomputation across the scene.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.EventArgs;
import unnamed.EventHandler;

class ClipLauncherSlotProxyClosure4 implements EventHandler<EventArgs> {
   final ClipLauncherSlotProxy owner;

   ClipLauncherSlotProxyClosure4(ClipLauncherSlotProxy owner) {
      this.owner = owner;
   }

   @Override
   public void eventOccurred(EventArgs event) {
      Boolean isPlaybackQueued = (Boolean)event.getValue();
      // A false value with no bound slot triggers a scene-wide recomputation, because another clip
      // in the scene may still be queued; any other case sets the value directly.
      if (!isPlaybackQueued.booleanValue() && this.owner.mSlot == null) {
         this.owner.updateSceneIsPlaybackQueued();
      } else {
         this.owner.setIsPlaybackQueued(isPlaybackQueued.booleanValue());
      }

   }
}
