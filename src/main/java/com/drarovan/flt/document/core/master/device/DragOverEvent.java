package com.drarovan.flt.document.core.master.device;

import unnamed.Bounded;
import unnamed.DeviceStateHolder;
import unnamed.RamHandle;

/**
 * The component of a device's parameter record that holds the parameters' state; the record hands
 * it on as its state holder.
 */
public abstract class DragOverEvent extends Bounded implements DeviceStateHolder, RamHandle
{
   protected DragOverEvent()
   {
   }
}
