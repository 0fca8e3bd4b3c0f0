package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup;
import com.drarovan.flt.document.core.iface.clipboard.track.ClipLauncherTrackInsertionPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Insertion of the clipboard's arranger clips into the clip launcher of a group's track: the span
 * the clips cover, from their tracks, becomes launcher content at the slot index.
 */
class ClipLauncherTrackInsertion extends AbstractInsertionCommand {
    final ClipboardInsertionFactory factory;
    final TrackGroup group;
    final int index;
    final int slotIndex;
    final boolean copyDevices;
    final SlotReference slotRef;
    final ClipLauncherTrackInsertionPoint point;

    ClipLauncherTrackInsertion(final ClipboardInsertionFactory factory, PluginSlot slot, InsertionPoint2 insertionPoint, final int flags,
                               final TrackGroup group, final int index, final int slotIndex, final boolean copyDevices,
                               final SlotReference slotRef, final ClipLauncherTrackInsertionPoint point) {
        super(slot, insertionPoint, flags);
        this.factory = factory;
        this.group = group;
        this.index = index;
        this.slotIndex = slotIndex;
        this.copyDevices = copyDevices;
        this.slotRef = slotRef;
        this.point = point;
    }

    /** True when the clips are copied rather than moved. */
    public boolean isCopy() {
        return InsertModifier.COPY.isSetIn(flags);
    }

    /** True when the clips' devices are copied with them. */
    public boolean isCopyDevices() {
        return copyDevices;
    }

    /** The index of the track in its group. */
    public int getIndex() {
        return index;
    }

    public SlotReference getSlotRef() {
        return slotRef;
    }

    @Override
    public boolean isAsync() {
        return false;
    }

    @Override
    protected void perform() {
        insert(null);
    }

    /** The insertion is not asynchronous: it is performed at once within the action. */
    @Override
    protected void execute(Action action) {
        insert(action);
    }

    /** Places the span the clips cover into the launcher slot, the content starting at its own time zero. */
    private void insert(final Action action) {
        final LengthedClip reference = (LengthedClip) factory.getSource();
        final Target2 source = reference.getTrack();
        final List<AbstractTrack> tracks = new ArrayList<>();
        double sourceStart = Double.MAX_VALUE;
        double sourceEnd = -Double.MAX_VALUE;
        for (final LengthedClip clip : (List<LengthedClip>) factory.getBinding()) {
            final AbstractTrack track = clip.getTrack();
            if (!tracks.contains(track)) {
                tracks.add(track);
            }
            sourceStart = Math.min(sourceStart, clip.getStart());
            sourceEnd = Math.max(sourceEnd, clip.getEnd());
        }
        ArrangerClipOps.placeLauncherClips(source.getProject(), (DeviceEventSink) group, slotIndex, 0, sourceEnd - sourceStart,
            tracks, source, sourceStart, sourceEnd, isCopy(), false, action);
    }
}
