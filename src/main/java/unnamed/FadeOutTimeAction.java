/*
 * Pending action for changing the fade-out times of a collection of items: before it runs, the
 * move validator receives every item, one add each, in the collection's iteration order.
 */
package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

import java.util.Collection;

public class FadeOutTimeAction extends PendingAction {
    protected AbstractClipFadeTool abstractClipFadeTool;

    protected Collection collection;

    public FadeOutTimeAction(AbstractClipFadeTool abstractClipFadeTool, Collection collection)
    {
        this.abstractClipFadeTool = abstractClipFadeTool;
        this.collection = collection;
    }

    /**
     * Gives each clip the action works on to the validator.
     */
    @Override
    protected void visitItems(MoveValidator visitor)
    {
        // An empty collection gives the validator nothing.
        for (Object item : collection) {
            visitor.add(item);
        }
    }
}
