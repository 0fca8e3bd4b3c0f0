package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

/**
 * Inserting audio lanes into a track's timeline: the timeline goes to the validator, which can
 * refuse the change.
 */
class NewLaneAction extends PendingAction {
   final TimelineTrack2 timeline;

   NewLaneAction(final TimelineTrack2 timeline) {
      this.timeline = timeline;
   }

   @Override
   protected void visitItems(final MoveValidator validator) {
      validator.add(timeline);
   }
}
