package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

/**
 * Undo step of a clip event action that transposes the events of clips, grouped by track and
 * clip.
 */
public class TransposeAction extends PendingAction {
    protected final ClipEventAction handler;
    protected final EventGrouping groups;

    public TransposeAction(final ClipEventAction handler, final EventGrouping groups) {
        this.handler = handler;
        this.groups = groups;
    }

    @Override
    protected void visitItems(final MoveValidator visitor) {
        for (final ChannelTrack track : groups.getTracks()) {
            for (final NoteClip2 clip : groups.getClips(track)) {
                visitor.add(clip);
            }
        }
        visitor.addDependency(handler);
    }
}
