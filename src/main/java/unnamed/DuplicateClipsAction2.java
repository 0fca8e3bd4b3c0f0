package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

import java.util.Collection;

/**
 * Rebuilds the given clips of a project as duplicates, as one undo step.
 */
public class DuplicateClipsAction2 extends PendingAction {
    protected final Project2 project;
    protected final Collection clips;

    public DuplicateClipsAction2(final Project2 project, final Collection clips) {
        this.project = project;
        this.clips = clips;
    }

    @Override
    protected void visitItems(final MoveValidator visitor) {
        for (Object clip : clips) {
            visitor.add(clip);
        }
    }
}
