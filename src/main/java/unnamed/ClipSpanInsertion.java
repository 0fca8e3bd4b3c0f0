package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Insertion of the clipboard's arranger clips for a track of a group: the span the clips cover, from
 * their tracks, is placed where the subclass puts it.
 */
abstract class ClipSpanInsertion extends AbstractInsertionCommand {
    final ClipboardInsertionFactory factory;
    final TrackGroup group;
    final int index;
    final boolean copyDevices;

    ClipSpanInsertion(final ClipboardInsertionFactory factory, PluginSlot slot, InsertionPoint2 insertionPoint, final int flags,
                      final TrackGroup group, final int index, final boolean copyDevices) {
        super(slot, insertionPoint, flags);
        this.factory = factory;
        this.group = group;
        this.index = index;
        this.copyDevices = copyDevices;
    }

    /** True when the clips are copied rather than moved. */
    public boolean isCopy() {
        return InsertModifier.COPY.isSetIn(flags);
    }

    /** True when the clips' devices are copied with them. */
    public boolean isCopyDevices() {
        return copyDevices;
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

    /** Collects the clips' tracks and the span they cover, then places that span. */
    private void insert(final Action action) throws InsertionException {
        final LengthedClip reference = (LengthedClip) factory.getSource();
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
        place(reference, reference.getTrack(), tracks, sourceStart, sourceEnd, action);
    }

    /** Places the span sourceStart..sourceEnd of the tracks, the reference clip's track being the source. */
    protected abstract void place(LengthedClip reference, Target2 source, List<AbstractTrack> tracks, double sourceStart,
                                  double sourceEnd, Action action) throws InsertionException;
}
