package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

public class ChangeColorAction extends PendingAction {
    protected AbstractClipFadeTool abstractClipFadeTool;

    public ChangeColorAction(AbstractClipFadeTool abstractClipFadeTool)
    {
        this.abstractClipFadeTool = abstractClipFadeTool;
    }

    /**
     * There are no items to visit: the action carries none of its own.
     */
    @Override
    protected void visitItems(MoveValidator visitor)
    {
    }
}
