package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

/**
 * The undo step that switches free running of a clip's automation (AutomatedClip); the clip is the item it
 * works on.
 */
public class FreeRunAction extends PendingAction {
    protected AutomatedClip automatedClip;

    public FreeRunAction(AutomatedClip automatedClip)
    {
        this.automatedClip = automatedClip;
    }

    @Override
    protected void visitItems(final MoveValidator visitor)
    {
        visitor.add(automatedClip);
    }
}
