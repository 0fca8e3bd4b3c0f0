package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

public class StretchPendingAction extends PendingAction {
    protected AbstractClipEditAction abstractClipEditAction;

    public StretchPendingAction(AbstractClipEditAction abstractClipEditAction)
    {
        this.abstractClipEditAction = abstractClipEditAction;
    }

    /**
     * There are no items to visit: the action carries none of its own.
     */
    @Override
    protected void visitItems(MoveValidator visitor)
    {
    }
}
