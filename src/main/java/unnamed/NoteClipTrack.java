/*
 * File result typed as NOTE_CLIP. create builds it by running setup (the base initialize, then
 * finishSetup), then finishCreation, then asserting that the parent node is valid. Contents are
 * read from the inherited contentSource on every call.
 */
package unnamed;

import com.drarovan.base.io.FileLocation;
import com.drarovan.ramona.core.DocumentItem;
import com.drarovan.ramona.core.ModelObject;

public class NoteClipTrack extends FileResult implements NoteClipItem {

    static final boolean assertionsDisabled = !NoteClipTrack.class.desiredAssertionStatus();

    public static NoteClipTrack create(FileLocation file, String groupTag, String description, boolean isDirectory) {
        NoteClipTrack folder = new NoteClipTrack();
        folder.setup(file, groupTag, description, isDirectory);
        // finishCreation runs after setup, and the parent-node check comes after both, so it sees
        // the fully built object.
        folder.finishCreation();
        if (!assertionsDisabled && !Asserts2.isValid(folder.getParentNode())) {
            throw new AssertionError();
        } else {
            return folder;
        }
    }

    protected NoteClipTrack() {
    }

    protected final void setup(FileLocation file, String groupTag, String description, boolean isDirectory) {
        super.initialize(file, groupTag, description, isDirectory);
        this.finishSetup();
    }

    @Override
    public FileContents getContents() {
        return this.contentSource.getContents();
    }

    @Override
    public DocumentType getDocumentType() {
        return DocumentType.NOTE_CLIP;
    }
}
