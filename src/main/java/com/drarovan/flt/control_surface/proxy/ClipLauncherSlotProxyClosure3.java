/*
 * Forwards recording-state events to the owning slot proxy, choosing between a direct set and a
 * recomputation across the scene.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.EventArgs;
import unnamed.EventHandler;

class ClipLauncherSlotProxyClosure3 implements EventHandler<EventArgs> {
   final ClipLauncherSlotProxy owner;

   ClipLauncherSlotProxyClosure3(ClipLauncherSlotProxy owner) {
      this.owner = owner;
   }

   @Override
   public void eventOccurred(EventArgs event) {
      Boolean isRecording = (Boolean)event.getValue();
      // A false value with no bound slot triggers a scene-wide recomputation, because another clip
      // in the scene may still be recording.
      if (!isRecording.booleanValue() && this.owner.mSlot == null) {
         this.owner.updateSceneIsRecording();
      } else {
         this.owner.setIsRecording(isRecording.booleanValue());
      }

   }
}
