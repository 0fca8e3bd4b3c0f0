package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.io.File;

/**
 * A location the library reads its content from: a named folder of a file system, belonging to
 * the library whose root lists it.
 */
public abstract class LibraryLocation extends ModelObject {
    private String locationName;
    private File file;
    private VirtualFileSystem fileSystem;
    private LibraryResource library;

    protected LibraryLocation() {
    }

    /** Sets the name the location is shown under, its folder, the file system and the library. */
    protected void initLocation(final String name, final File file, final VirtualFileSystem fileSystem,
                                final LibraryResource library) {
        this.locationName = name;
        this.file = file;
        this.fileSystem = fileSystem;
        this.library = library;
    }

    public String getLocationName() {
        return locationName;
    }

    public File getFile() {
        return file;
    }

    public VirtualFileSystem getFileSystem() {
        return fileSystem;
    }

    public LibraryResource getLibrary() {
        return library;
    }
}
