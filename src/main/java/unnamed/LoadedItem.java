package unnamed;

import com.drarovan.flt.library.metadata.master.Metadata;

/**
 * An item a load gives (an entry of the {@link ItemList} a project hands its load callbacks): the
 * object loaded, the library entry of the file it was loaded from, and the metadata of the library
 * file it came from, null when it came from none.
 */
public class LoadedItem implements Value {
    private final Object object;
    private final Metadata metadata;
    private final LibraryEntry entry;

    public LoadedItem(final Object object, final Metadata metadata, final LibraryEntry entry) {
        this.object = object;
        this.metadata = metadata;
        this.entry = entry;
    }

    @Override
    public Object getContent() {
        return this.object;
    }

    @Override
    public Object getValue() {
        return this.object;
    }

    @Override
    public Object getObject() {
        return this.object;
    }

    @Override
    public Object getResource() {
        return this.object;
    }

    @Override
    public Metadata getMetadata() {
        return this.metadata;
    }

    @Override
    public LibraryEntry getEntry() {
        return this.entry;
    }

    @Override
    public LibraryEntry getSource() {
        return this.entry;
    }
}
