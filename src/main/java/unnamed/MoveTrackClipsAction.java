/*
 * A pending action that holds two tracks, a beat and a list of items. When it is visited, it
 * offers each item to the validator and then registers the track in sourceProject as a dependency.
 */
package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

import java.util.List;

/**
 * Moves clips of a track at a beat to another track, as one undo step.
 */
public class MoveTrackClipsAction extends PendingAction {
    protected final AbstractTrack sourceProject;
    protected final int beat;
    protected final List items;
    protected final AbstractTrack source;

    public MoveTrackClipsAction(final AbstractTrack sourceProject, final int beat, final List items, final AbstractTrack source) {
        this.sourceProject = sourceProject;
        this.beat = beat;
        this.items = items;
        this.source = source;
    }

    @Override
    protected void visitItems(final MoveValidator visitor) {
        for (Object item : items) {
            visitor.add(item);
        }
        // This runs after the items, so sourceProject is added as a dependency rather than as an
        // item; the track in source is not added.
        visitor.addDependency(sourceProject);
    }
}
