/*
 * A pending action bound to one note clip; when its items are visited it applies the move
 * validator to the document of the clip's host.
 */
package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

class ChannelNoteHandler extends PendingAction {

   final NoteClip2 clip;

   ChannelNoteHandler(NoteClip2 clip) {
      super();
      this.clip = clip;
   }

   @Override
   protected void visitItems(MoveValidator validator) {
      validator.apply(clip.getHost().getDocument());
   }
}
