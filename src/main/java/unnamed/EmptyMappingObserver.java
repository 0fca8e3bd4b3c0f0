/*
 * A pending action that keeps the device owner it was given and whose item visit with the
 * validator does nothing.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceOwner;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

class EmptyMappingObserver extends PendingAction
{
   final DeviceOwner owner;

   EmptyMappingObserver(DeviceOwner deviceOwner)
   {
      super();
      owner = deviceOwner;
   }

   @Override
   protected void visitItems(MoveValidator validator)
   {
   }
}
