/*
 * A PendingAction that keeps the DeviceOwner it was built with; its visitItems is empty, so it
 * hands no items to the validator.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceOwner;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

class ChildListener extends PendingAction {
	ChildListener(DeviceOwner owner) 
	{
		this.owner = owner;
	}

	@Override
	protected void visitItems(MoveValidator v) 
	{

	}

	final DeviceOwner owner;
}
