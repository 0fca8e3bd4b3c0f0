package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A resource that is a folder of a file system (ResourceLoader makes one for the "resources"
 * folder beside a loaded file): its name, the application's resource settings it is read with,
 * the file system, the path of the folder in it ("" for its root) and whether it is that root.
 */
public class FolderResourceEntry extends ModelObject implements ResourceEntry {
    private final String name;
    private final Object settings;
    private final VirtualFileSystem fileSystem;
    private final String path;
    private final boolean root;

    public FolderResourceEntry(final String name, final Object settings, final VirtualFileSystem fileSystem,
                               final String path, final boolean root) {
        this.name = name;
        this.settings = settings;
        this.fileSystem = fileSystem;
        this.path = path;
        this.root = root;
    }

    @Override
    public String getName() {
        return name;
    }

    public Object getSettings() {
        return settings;
    }

    public VirtualFileSystem getFileSystem() {
        return fileSystem;
    }

    public String getPath() {
        return path;
    }

    public boolean isRoot() {
        return root;
    }
}
