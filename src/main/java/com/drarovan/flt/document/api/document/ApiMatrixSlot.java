/*
 * Exposes a device slot as a clip slot: the clip is read and assigned through the slot and the
 * stop button flag is toggled, with every change made inside modify.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.timeline.Clip;
import com.drarovan.extension.api.project.timeline.ClipSlot;

import unnamed.ClipBase;
import unnamed.DeviceSlot2;
import unnamed.PathConnector;

public class ApiMatrixSlot extends ApiObject implements ClipSlot {
   public ApiMatrixSlot(final DeviceSlot2 slot) {
      super(slot);
   }

   @Override
   public Clip getClip() {
      // The slot's clip is wrapped as ApiClip on each call.
      return wrap(getSlotEvent().getClip(), ApiClip.class);
   }

   private DeviceSlot2 getSlotEvent() {
      return this.getTarget();
   }

   @Override
   public void setClip(final Clip clip) {
      modify(() -> {
         // The given clip must wrap a ClipBase, and its target is cast to PathConnector before it
         // is assigned to the slot.
         final PathConnector pathConnector = (PathConnector) getTarget(clip, ClipBase.class);
         final DeviceSlot2 slotEvent = getSlotEvent();
         slotEvent.assignClip(pathConnector);
      });
   }

   @Override
   public void setHasStopButton(final boolean set) {
      modify(() -> {
         final DeviceSlot2 slotEvent = getSlotEvent();
         slotEvent.setStopButton(set);
      });
   }

   @Override
   public boolean hasStopButton() {
      return getSlotEvent().hasStopButton();
   }
}
