package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackClipboardItem;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * The insertion of a track clipboard item at a track header point: the command runs it within an
 * action, and a subclass says in insertInto how the item's tracks go into the document.
 */
public abstract class ClipboardInsertion extends InsertionCommand {
    protected ClipboardInsertion(final TrackClipboardItem item, final TrackHeaderInsertionPoint insertionPoint, final int flags) {
        super(item, insertionPoint, flags);
    }

    public TrackClipboardItem getItem() {
        return (TrackClipboardItem) slot;
    }

    /** The item's tracks, in their order in the track list. */
    public List getItems() {
        return new ArrayList<>(getItem().getTracks());
    }

    @Override
    public TrackHeaderInsertionPoint getInsertionPoint() {
        return (TrackHeaderInsertionPoint) insertionPoint;
    }

    /** The part of the document that the tracks go into: the point's track group, or null when it lies in none. */
    public TrackGroup2 getDocument() {
        return getInsertionPoint().getTrackGroup();
    }

    /** True when the insertion copies the tracks rather than moving them. */
    public boolean isCopy() {
        return InsertModifier.COPY.isSetIn(flags);
    }

    @Override
    protected void run(final Action action) {
        insertInto(action);
    }

    /** Puts the item's tracks into the document and tells the action the inserted tracks. */
    protected abstract void insertInto(Action action);
}
