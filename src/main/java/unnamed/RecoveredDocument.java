package unnamed;

import java.io.File;

/**
 * A document whose session did not end normally, to be restored from its undo history folder.
 */
public final class RecoveredDocument {
    private final File directory;

    private RecoveredDocument(File directory) {
        this.directory = directory;
    }

    public static RecoveredDocument fromDirectory(File directory) {
        return new RecoveredDocument(directory);
    }

    public File getDirectory() {
        return this.directory;
    }

    /**
     * The state the document had when its history began.
     */
    public File getInitialStateFile() {
        return UndoHistory.initialStateFile(this.directory);
    }
}
