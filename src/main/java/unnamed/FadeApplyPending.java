package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

import java.util.Collection;

/**
 * Pass that resets fades by fading notes out: the tracks it works on go to the validator,
 * which can refuse the pass.
 */
class FadeApplyPending extends PendingAction {
    final TrackNoteTimeSelection2 owner;
    final Collection tracks;

    FadeApplyPending(final TrackNoteTimeSelection2 owner, final Collection tracks) {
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
