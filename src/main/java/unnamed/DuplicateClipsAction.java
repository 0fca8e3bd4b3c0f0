/*
 * Keeps the project and the raw clip list, and reports each clip to the move validator as an item
 * the pending action touches.
 */
package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

import java.util.List;

/**
 * Duplicates the given clips of a project as one undo step.
 */
public class DuplicateClipsAction extends PendingAction {
    protected final Project2 project;
    protected final List clips;

    public DuplicateClipsAction(final Project2 project, final List clips) {
        this.project = project;
        this.clips = clips;
    }

    @Override
    protected void visitItems(final MoveValidator visitor) {
        // Clips are added in list order; an empty list adds none.
        for (Object clip : clips) {
            visitor.add(clip);
        }
    }
}
