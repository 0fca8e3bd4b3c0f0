package unnamed;

/**
 * Base kind of the library locations: the kinds of the locations the library reads from (the core
 * modules, the standard locations, ...) are its sub-kinds.
 */
public class LibraryLocationType extends ItemDescriptor {
    public static final LibraryLocationType INSTANCE = new LibraryLocationType();

    private LibraryLocationType() {
        // 19817 is a class id no other class uses.
        super("library_location", 19817);
    }

    protected LibraryLocationType(final String name, final int id) {
        super(name, id);
    }

    /** Makes the kind a sub-kind of the given one. */
    public void setSuperType(final ItemDescriptor superType) {
        setSuperDescriptor(superType);
    }

    /**
     * Whether locations of the kind are exported: by default, when the kind makes locations of its
     * own.
     */
    public boolean isExported() {
        return !isAbstract();
    }
}
