package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

import java.util.Collection;

/**
 * Undo step of a clip event action that slides the content of clips.
 */
public class SlideContentAction extends PendingAction {
    protected final ClipEventAction handler;
    protected final Collection clips;

    public SlideContentAction(final ClipEventAction handler, final Collection clips) {
        this.handler = handler;
        this.clips = clips;
    }

    @Override
    protected void visitItems(final MoveValidator visitor) {
        for (Object item : clips) {
            visitor.add(item);
        }
        visitor.addDependency(handler);
    }
}
