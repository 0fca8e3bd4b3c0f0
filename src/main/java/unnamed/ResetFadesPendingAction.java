/*
 * Pending action that stores a clip edit action and a set and, when a move validator visits it,
 * passes each element of the set to the validator.
 */
package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

import java.util.Set;

public class ResetFadesPendingAction extends PendingAction {
    protected AbstractClipEditAction abstractClipEditAction;

    protected Set set;

    public ResetFadesPendingAction(AbstractClipEditAction abstractClipEditAction, Set set)
    {
        this.abstractClipEditAction = abstractClipEditAction;
        this.set = set;
    }

    /**
     * Gives each track the action works on to the validator.
     */
    @Override
    protected void visitItems(MoveValidator visitor)
    {
        // A Set need not keep any order, so elements may reach the validator in any sequence,
        // though none twice.
        for (Object item : set) {
            visitor.add(item);
        }
    }
}
