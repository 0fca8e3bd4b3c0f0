package unnamed;

import java.util.List;

/**
 * A move of clips: the clips moved and the slot they go after, which the queued action hands to
 * the track that moves them.
 */
public class ClipMoveCommand {
    final List clips;
    final SlotHandle target;

    public ClipMoveCommand(final List clips, final SlotHandle target) {
        this.clips = clips;
        this.target = target;
    }
}
