/*
 * Keeps the project and the clips that one consolidation works on, so that the step can serve both
 * as an undo section and as a pending action. Its item visit hands every clip to the move
 * validator.
 */
package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;
import com.drarovan.ramona.core.UndoSection;

import java.util.Collection;

/**
 * The undo step of consolidating arranger clips (ArrangerClipOps): the project and the clips it works on.
 */
public class ConsolidateUndoSection extends PendingAction implements UndoSection {
    private final Project2 project;

    private final Collection<TimelineClip> clips;

    public ConsolidateUndoSection(Project2 project, Collection<TimelineClip> clips)
    {
        this.project = project;
        this.clips = clips;
    }

    public Project2 getProject()
    {
        return project;
    }

    public Collection<TimelineClip> getClips()
    {
        return clips;
    }

    @Override
    protected void visitItems(final MoveValidator visitor)
    {
        // Clips are added in the collection's own iteration order, and an empty collection adds
        // nothing.
        for(TimelineClip clip : clips) {
            visitor.add(clip);
        }
    }
}
