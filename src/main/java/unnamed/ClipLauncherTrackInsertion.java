package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup;
import com.drarovan.flt.document.core.iface.clipboard.track.ClipLauncherTrackInsertionPoint;

import java.util.List;

/**
 * Insertion of the clipboard's arranger clips into the clip launcher of a group's track: the span
 * the clips cover, from their tracks, becomes launcher content at the slot index.
 */
class ClipLauncherTrackInsertion extends ClipSpanInsertion {
    final int slotIndex;
    final SlotReference slotRef;
    final ClipLauncherTrackInsertionPoint point;

    ClipLauncherTrackInsertion(final ClipboardInsertionFactory factory, PluginSlot slot, InsertionPoint2 insertionPoint, final int flags,
                               final TrackGroup group, final int index, final int slotIndex, final boolean copyDevices,
                               final SlotReference slotRef, final ClipLauncherTrackInsertionPoint point) {
        super(factory, slot, insertionPoint, flags, group, index, copyDevices);
        this.slotIndex = slotIndex;
        this.slotRef = slotRef;
        this.point = point;
    }

    /** The index of the track in its group. */
    public int getIndex() {
        return index;
    }

    public SlotReference getSlotRef() {
        return slotRef;
    }

    /** Places the span into the launcher slot, the content starting at its own time zero. */
    @Override
    protected void place(final LengthedClip reference, final Target2 source, final List<AbstractTrack> tracks,
                         final double sourceStart, final double sourceEnd, final Action action) {
        ArrangerClipOps.placeLauncherClips(source.getProject(), (DeviceEventSink) group, slotIndex, 0, sourceEnd - sourceStart,
            tracks, source, sourceStart, sourceEnd, isCopy(), false, action);
    }
}
