package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Insertion of the clipboard's arranger clips onto a new track of a group, made at the index: the
 * clips keep their distances from the reference clip, whose end lands at the insertion's end.
 */
class ArrangerTrackInsertion extends AbstractInsertionCommand {
    final ClipboardInsertionFactory factory;
    final TrackGroup group;
    final int index;
    final double start;
    final boolean copyDevices;
    final TimePosition timeRef;
    final double end;

    ArrangerTrackInsertion(final ClipboardInsertionFactory factory, PluginSlot slot, InsertionPoint2 insertionPoint, final int flags,
                           final TrackGroup group, final int index, final double start, final boolean copyDevices,
                           final TimePosition timeRef, final double end) {
        super(slot, insertionPoint, flags);
        this.factory = factory;
        this.group = group;
        this.index = index;
        this.start = start;
        this.copyDevices = copyDevices;
        this.timeRef = timeRef;
        this.end = end;
    }

    /** True when the clips are copied rather than moved. */
    public boolean isCopy() {
        return InsertModifier.COPY.isSetIn(flags);
    }

    /** True when the clips' devices are copied with them. */
    public boolean isCopyDevices() {
        return copyDevices;
    }

    /** The time asked for, before it was kept from going below zero. */
    public double getStart() {
        return start;
    }

    public TimePosition getTimeRef() {
        return timeRef;
    }

    @Override
    public boolean isAsync() {
        return false;
    }

    @Override
    protected void perform() throws InsertionException {
        insert(null);
    }

    /** The insertion is not asynchronous: it is performed at once within the action. */
    @Override
    protected void execute(Action action) {
        try {
            insert(action);
        } catch (final InsertionException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Places the span the clips cover, from their tracks, onto the new track, shifted by the reference clip's move. */
    private void insert(final Action action) throws InsertionException {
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
        final double shift = end - reference.getCachedEnd();
        try {
            TrackPlacer.place(source.getProject(), (GroupKey) group, index, sourceStart + shift, sourceEnd + shift,
                tracks, source, sourceStart, sourceEnd, isCopy(), false, action, null);
        } catch (final InsertException e) {
            throw new InsertionException(e.getMessage(), e);
        }
    }
}
