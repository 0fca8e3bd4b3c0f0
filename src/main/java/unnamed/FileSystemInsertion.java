package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.FileSystemInsertionPoint;

import java.io.IOException;

/**
 * Insertion of the clipboard's one clip into the file system: the clip is written as a clip
 * document to the point's file.
 */
class FileSystemInsertion extends AbstractInsertionCommand {
    final ClipboardInsertionFactory factory;
    final FileSystemInsertionPoint point;

    FileSystemInsertion(final ClipboardInsertionFactory factory, PluginSlot slot, InsertionPoint2 insertionPoint, final int flags,
                        final FileSystemInsertionPoint point) {
        super(slot, insertionPoint, flags);
        this.factory = factory;
        this.point = point;
    }

    @Override
    public boolean isAsync() {
        return false;
    }

    @Override
    protected void perform() throws InsertionException {
        // The factory offers this insertion only for one clip, the reference clip.
        try {
            final ClipDocument document = ClipDocument.fromClip((Clip3) factory.getSource());
            document.getFileFormat().write(document, point.getFile());
        } catch (final ClipCreationException | IOException e) {
            throw new InsertionException(e.getMessage(), e);
        }
    }

    /** The insertion is not asynchronous: it is performed at once within the action. */
    @Override
    protected void execute(Action action) {
        try {
            perform();
        } catch (final InsertionException e) {
            throw new IllegalStateException(e);
        }
    }
}
