package unnamed;

/**
 * A resource of the sound library: a file or folder with its metadata.
 */
public class LibraryResource {
    private LibraryItem item;

    public LibraryItem getItem() {
        return item;
    }

    public void setItem(final LibraryItem item) {
        this.item = item;
    }
}
