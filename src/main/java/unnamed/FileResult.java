package unnamed;

import com.drarovan.base.io.FileLocation;
import com.drarovan.ramona.core.ModelObject;

import java.io.File;
import java.io.IOException;

/**
 * A file that a search of the library found (the instances of a file_result kind): where the file
 * lies, the group tag it was found under, its description and whether it is a folder. Its parent
 * node is the folder that holds it; its contents are the registered kind of its file.
 */
public abstract class FileResult extends ModelObject {

    /**
     * Where a result's contents are read from: the kind of contents of its file.
     */
    protected static final class ContentSource {
        private final FileLocation location;

        ContentSource(final FileLocation location) {
            this.location = location;
        }

        /** The registered kind of the file's contents; null while the file can't be resolved. */
        public FileContents getContents() {
            final File file = resolve(location);
            return file == null ? null : FileContents.forFile(file);
        }
    }

    private FileLocation file;
    private String groupTag;
    private String description;
    private boolean directory;
    private File parentNode;
    protected ContentSource contentSource;

    protected FileResult() {
    }

    /**
     * The first step of a result's create method: the file, its group tag, its description and
     * whether it is a folder.
     */
    protected void initialize(final FileLocation file, final String groupTag, final String description, final boolean isDirectory) {
        super.initialize();
        this.file = file;
        this.groupTag = groupTag;
        this.description = description;
        this.directory = isDirectory;
        this.contentSource = new ContentSource(file);
    }

    /**
     * The step after {@link #initialize(FileLocation, String, String, boolean)}: the result finds
     * the folder that holds its file.
     */
    protected void finishSetup() {
        final File resolved = resolve(file);
        parentNode = resolved == null ? null : resolved.getParentFile();
    }

    /** The end of a result's create method. */
    protected void finishCreation() {
        finishInit();
    }

    /** The folder that holds the result's file; null while its file can't be resolved. */
    public File getParentNode() {
        return parentNode;
    }

    public FileLocation getFile() {
        return file;
    }

    public String getGroupTag() {
        return groupTag;
    }

    public String getDescription() {
        return description;
    }

    public boolean isDirectory() {
        return directory;
    }

    private static File resolve(final FileLocation location) {
        if (location == null) {
            return null;
        }
        try {
            return location.getFile();
        } catch (final IOException e) {
            return null;
        }
    }
}
