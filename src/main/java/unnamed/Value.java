package unnamed;

/**
 * A value of a model property.
 */
public interface Value extends ItemValue {
    Object getContent();

    Object getValue();

    Object getObject();

    Object getResource();

    /** The metadata of the library file the value stands for. */
    com.drarovan.flt.library.metadata.master.Metadata getMetadata();
    /** The library entry of the file the value stands for. */
    LibraryEntry getEntry();
}
