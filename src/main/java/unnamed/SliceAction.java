package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

import java.util.List;

/**
 * The action that splits the events of the tracks it is given (EventSlicer.splitSlices); each track
 * goes to the validator before the split runs.
 */
public class SliceAction extends PendingAction {
    protected final List tracks;

    public SliceAction(final List tracks)
    {
        this.tracks = tracks;
    }

    /**
     * Gives each track the action splits to the validator.
     */
    @Override
    protected void visitItems(final MoveValidator visitor)
    {
        for (final Object track : tracks) {
            visitor.add(track);
        }
    }
}
