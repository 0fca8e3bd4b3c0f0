/*
 * Marks the owner as selected only when the event value is the very object the owner targets,
 * comparing by reference identity rather than equals.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.EventArgs;
import unnamed.EventHandler;

class ClipLauncherSlotProxyClosure6 implements EventHandler<EventArgs> {
   final ClipLauncherSlotProxy owner;

   ClipLauncherSlotProxyClosure6(ClipLauncherSlotProxy owner) {
      this.owner = owner;
   }

   @Override
   public void eventOccurred(EventArgs event) {
      this.owner.mIsSelected.setBoolValue(event.getValue() == this.owner.getTarget());
   }
}
