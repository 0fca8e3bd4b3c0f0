package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

import unnamed.Creator;
import unnamed.DeviceBinding;

/**
 * Base of a creator of devices (DeviceCreator): it knows the container, the binding, the slot and
 * the place within the slot that a new device goes to, and the document the container belongs to.
 * Built as a model object is: init, then finishInit.
 */
public abstract class DeviceCreatorBase
   extends ModelObject
   implements Creator {

   private DeviceContainer container;
   private DeviceBinding binding;
   private int slot;
   private int slotSubIndex;
   private Object document;

   protected void init(
      final DeviceContainer container, final DeviceBinding binding, final int slot,
      final int slotSubIndex) {
      initialize();
      this.container = container;
      this.binding = binding;
      this.slot = slot;
      this.slotSubIndex = slotSubIndex;
   }

   protected void setDocument(final Object document) {
      this.document = document;
   }
}
