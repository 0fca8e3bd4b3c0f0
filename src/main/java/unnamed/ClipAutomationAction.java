package unnamed;

import com.drarovan.ramona.core.AbstractAction;
import com.drarovan.ramona.core.MoveValidator;

/**
 * The undo step of an operation that writes automation into a clip (ClipAutomationOps): opened on
 * the project with the operation's label, it records the changes made until it is finished.
 */
public abstract class ClipAutomationAction extends AbstractAction {

    /**
     * There are no items to visit: the operation names none of its own (as EmptyVisitTask).
     */
    @Override
    protected void visitItems(final MoveValidator visitor) {
    }
}
