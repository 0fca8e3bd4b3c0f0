package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

/**
 * Creating an audio lane in a track's timeline: the timeline goes to the validator, which can
 * refuse the change.
 */
class CreateLaneAction extends PendingAction {
   final TimelineTrack2 timeline;

   CreateLaneAction(final TimelineTrack2 timeline) {
      this.timeline = timeline;
   }

   @Override
   protected void visitItems(final MoveValidator validator) {
      validator.add(timeline);
   }
}
