/*
 * A pending action that adds only its take lane's target to the move validator when items are
 * visited.
 */
package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

class TakeLaneAction extends PendingAction {
  final TakeLane takeLane;

  TakeLaneAction (final TakeLane takeLane) {
    this.takeLane = takeLane;
  }

  protected void visitItems (final MoveValidator validator) {
    validator.addTarget (takeLane.getTarget());
  }
}
