package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.sample.MultisampleZoneInsertionPoint;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Insertion of the clipboard's clips into a multisample: each clip is written as a clip file, as
 * the file-system insertion writes one, and the files become zones of the point's resource at
 * its zone index, laid out from its start key.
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

    /** Writes each clip to a clip file and inserts the files as zones, a run of keys for each. */
    private void insert(final Envelope envelope) throws InsertionException {
        final List clips = factory.getBinding();
        final String[] paths = new String[clips.size()];
        try {
            for (int i = 0; i < paths.length; i++) {
                final ClipDocument document = ClipDocument.fromClip((Clip3) clips.get(i));
                final File file = File.createTempFile("clip", null);
                file.deleteOnExit();
                document.getFileFormat().write(document, file);
                paths[i] = file.getPath();
            }
        } catch (final ClipCreationException | IOException e) {
            throw new InsertionException(e.getMessage(), e);
        }
        // Keys per file as a file drop lays them out: the key range shared out, at most an octave.
        final int keysPerFile = Math.max(1, Math.min(12, 128 / Math.max(1, paths.length)));
        point.getResource().insertZones(paths, point.getZoneSettings(), point.getIndex(), point.getStart(), keysPerFile,
            false, false, point.getOptions(), false, envelope);
    }
}
