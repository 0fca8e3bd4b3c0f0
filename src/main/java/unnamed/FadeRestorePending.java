package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

import java.util.Collection;

/**
 * Auto-fade pass that fades notes in: the tracks it works on go to the validator, which can
 * refuse the pass.
 */
class FadeRestorePending extends PendingAction {
    final TrackNoteTimeSelection2 owner;
    final Collection tracks;

    FadeRestorePending(final TrackNoteTimeSelection2 owner, final Collection tracks) {
        this.owner = owner;
        this.tracks = tracks;
    }

    @Override
    protected void visitItems(final MoveValidator validator) {
        for (final Object track : tracks) {
            validator.add(track);
        }
    }
}
