package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

import java.util.Collection;

/**
 * The undo step of a stretch edit of the fade tool: gives the validator each item it works on, and
 * the project they belong to as what the step depends on.
 */
public class StretchAction extends PendingAction {
    protected AbstractClipFadeTool abstractClipFadeTool;

    protected Project2 project;

    protected Collection collection;

    public StretchAction(AbstractClipFadeTool abstractClipFadeTool, Project2 project, Collection collection)
    {
        this.abstractClipFadeTool = abstractClipFadeTool;
        this.project = project;
        this.collection = collection;
    }

    @Override
    protected void visitItems(MoveValidator visitor)
    {
        for (Object item : collection) {
            visitor.add(item);
        }
        visitor.addDependency(project);
    }
}
