/*
 * A pending action that holds a clip event action and visits no items when it is given a move
 * validator.
 */
package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

class ProjectHandler extends PendingAction
{
	final ClipEventAction action;
	
	ProjectHandler(ClipEventAction action) {
		this.action = action;
	}
	@Override
	protected void visitItems(MoveValidator constraint)
	{
	}
	
}
