/*
 * Holds the DeviceOwner passed at construction, while its visitItems override ignores the
 * MoveValidator it receives.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceOwner;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

class DeviceNotifyAdapter extends PendingAction {
    final DeviceOwner owner;

    DeviceNotifyAdapter(DeviceOwner owner) {
        this.owner = owner;
    }

    @Override
    protected void visitItems(MoveValidator event) {
    }

}
