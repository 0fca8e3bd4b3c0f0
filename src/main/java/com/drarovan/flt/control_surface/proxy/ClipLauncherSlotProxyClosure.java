/*
 * Keeps the owning slot proxy's mHasContent flag in step with an Integer event value, so any count
 * above zero marks content present and zero or below clears it.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.EventArgs;
import unnamed.EventHandler;

class ClipLauncherSlotProxyClosure implements EventHandler<EventArgs> {
   final ClipLauncherSlotProxy owner;

   ClipLauncherSlotProxyClosure(ClipLauncherSlotProxy owner) {
      this.owner = owner;
   }

   @Override
   public void eventOccurred(EventArgs event) {
      this.owner.mHasContent.setBoolValue(((Integer)event.getValue()).intValue() > 0);
   }
}
