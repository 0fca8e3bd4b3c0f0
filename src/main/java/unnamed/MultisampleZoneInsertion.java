package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.sample.MultisampleZoneInsertionPoint;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Insertion of the clipboard's clips into a multisample: the sample files the clips' audio events
 * play become zones of the point's resource at its zone index, laid out from its start key.
 */
class MultisampleZoneInsertion extends AbstractInsertionCommand {
    final ClipboardInsertionFactory factory;
    final MultisampleZoneInsertionPoint point;

    MultisampleZoneInsertion(final ClipboardInsertionFactory factory, PluginSlot slot, InsertionPoint2 insertionPoint, final int flags,
                             final MultisampleZoneInsertionPoint point) {
        super(slot, insertionPoint, flags);
        this.factory = factory;
        this.point = point;
    }

    /** The zones are loaded through the action the insertion runs in. */
    @Override
    public boolean isAsync() {
        return true;
    }

    @Override
    protected void perform() throws InsertionException {
        insert(null);
    }

    @Override
    protected void execute(Action action) {
        try {
            insert((Envelope) action);
        } catch (final InsertionException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Inserts the sample files of the clips' audio events as zones, a run of keys for each. */
    private void insert(final Envelope envelope) throws InsertionException {
        final List<String> paths = new ArrayList<>();
        for (final Object clip : factory.getBinding()) {
            // Only audio clips hold audio events; the events of their current take are read.
            if (!(clip instanceof ClipMarker)) {
                continue;
            }
            final NoteAutomationLane events = ((ClipMarker) clip).getAudioEvents().getCurrentTake();
            if (events == null) {
                continue;
            }
            for (final Object event : events.getItems()) {
                final File file = ((AudioEvent) event).getSourceMedia().getFile();
                if (file != null) {
                    paths.add(file.getPath());
                }
            }
        }
        if (paths.isEmpty()) {
            throw new InsertionException("The clips hold no audio");
        }
        // Keys per file as a file drop lays them out: the key range shared out, at most an octave.
        final int keysPerFile = Math.max(1, Math.min(12, 128 / paths.size()));
        point.getResource().insertZones(paths.toArray(new String[0]), point.getZoneSettings(), point.getIndex(),
            point.getStart(), keysPerFile, false, false, point.getOptions(), false, envelope);
    }
}
