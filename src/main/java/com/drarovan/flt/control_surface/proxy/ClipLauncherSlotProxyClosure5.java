/*
 * Copies a Boolean event value straight into the owner's mHasContent flag; unlike the Integer
 * variant, no threshold is applied.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.EventArgs;
import unnamed.EventHandler;

class ClipLauncherSlotProxyClosure5 implements EventHandler<EventArgs> {
   final ClipLauncherSlotProxy owner;

   ClipLauncherSlotProxyClosure5(ClipLauncherSlotProxy owner) {
      this.owner = owner;
   }

   @Override
   public void eventOccurred(EventArgs event) {
      this.owner.mHasContent.setBoolValue(((Boolean)event.getValue()).booleanValue());
   }
}
