/*
 * Records a pending insertion of tracks beside an anchor track, from a start clip at a given
 * position and slot. visitItems gives the validator every item, then the anchor track as a
 * dependency.
 */
package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

import java.util.List;

/**
 * Inserts tracks with their clips next to an anchor track, as one undo step.
 */
public class InsertTracksAction extends PendingAction {
    protected final DeviceEventSink anchorTrack;
    protected final List items;
    protected final LengthedClip startClip;
    protected final int position;
    protected final int slot;

    public InsertTracksAction(final DeviceEventSink anchorTrack, final List items, final LengthedClip startClip, final int position, final int slot) {
        this.anchorTrack = anchorTrack;
        this.items = items;
        this.startClip = startClip;
        this.position = position;
        this.slot = slot;
    }

    /**
     * An empty item list still registers the anchor track.
     */
    @Override
    protected void visitItems(final MoveValidator visitor) {
        for (Object item : items) {
            visitor.add(item);
        }
        visitor.addDependency(anchorTrack);
    }
}
