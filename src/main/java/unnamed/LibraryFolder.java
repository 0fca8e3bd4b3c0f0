package unnamed;

import java.io.File;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * A library location that is a folder of the file system the browser shows as a root: a scan
 * gathers the kinds of content the folder holds (each subclass names its own), and its items are
 * found by their library resources.
 */
public abstract class LibraryFolder extends LibraryLocation {
    private final Set<ContentType> contentTypes = EnumSet.noneOf(ContentType.class);
    private boolean readOnly;
    private boolean removable;
    private boolean initComplete;

    protected LibraryFolder() {
    }

    /**
     * Sets the folder up: its name, folder, file system, whether its content is read only and
     * whether the user may remove it from the library, and the library.
     */
    protected void initFolder(final String name, final File file, final VirtualFileSystem fileSystem,
                              final boolean readOnly, final boolean removable, final LibraryResource library) {
        initLocation(name, file, fileSystem, library);
        this.readOnly = readOnly;
        this.removable = removable;
    }

    /** Gathers again the kinds of content the folder holds. */
    public void scan() {
        contentTypes.clear();
        populate();
    }

    /** Adds the kinds of content the folder holds; a scan runs it. */
    protected abstract void populate();

    protected void addContentType(final ContentType type) {
        contentTypes.add(type);
    }

    public Set<ContentType> getContentTypes() {
        return Collections.unmodifiableSet(contentTypes);
    }

    public boolean hasContentType(final ContentType type) {
        return contentTypes.contains(type);
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public boolean isRemovable() {
        return removable;
    }

    /** Ends the folder's set-up; factories assert on {@link #isInitComplete()} after it. */
    protected void completeInit() {
        initComplete = true;
    }

    public boolean isInitComplete() {
        return initComplete;
    }

    public abstract boolean isLeaf();

    /** The kind of item the browser shows the folder as. */
    public abstract ItemKind getBrowserKind();

    /** The item of the library at the resource. */
    public abstract LibraryItem resolveItem(LibraryResource path);

    public abstract String getIconPath();

    /** The node the folder hangs under in the browser. */
    public abstract ClipItem getParentNode();
}
