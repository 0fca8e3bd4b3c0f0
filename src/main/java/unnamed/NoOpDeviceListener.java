/*
 * A PendingAction whose visitItems ignores the MoveValidator it is given.
 */
package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

class NoOpDeviceListener extends PendingAction {

    @Override
    protected void visitItems(MoveValidator event) {
    }

}
