package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup;

import java.util.List;

/**
 * Insertion of the clipboard's arranger clips onto a new track of a group, made at the index: the
 * clips keep their distances from the reference clip, whose end lands at the insertion's end.
 */
class ArrangerTrackInsertion extends ClipSpanInsertion {
    final double start;
    final TimePosition timeRef;
    final double end;

    ArrangerTrackInsertion(final ClipboardInsertionFactory factory, PluginSlot slot, InsertionPoint2 insertionPoint, final int flags,
                           final TrackGroup group, final int index, final double start, final boolean copyDevices,
                           final TimePosition timeRef, final double end) {
        super(factory, slot, insertionPoint, flags, group, index, copyDevices);
        this.start = start;
        this.timeRef = timeRef;
        this.end = end;
    }

    /** The time asked for, before it was kept from going below zero. */
    public double getStart() {
        return start;
    }

    public TimePosition getTimeRef() {
        return timeRef;
    }

    /** Places the span onto the new track, shifted by the reference clip's move. */
    @Override
    protected void place(final LengthedClip reference, final Target2 source, final List<AbstractTrack> tracks,
                         final double sourceStart, final double sourceEnd, final Action action) throws InsertionException {
        final double shift = end - reference.getCachedEnd();
        try {
            TrackPlacer.place(source.getProject(), (GroupKey) group, index, sourceStart + shift, sourceEnd + shift,
                tracks, source, sourceStart, sourceEnd, isCopy(), false, action, null);
        } catch (final InsertException e) {
            throw new InsertionException(e.getMessage(), e);
        }
    }
}
