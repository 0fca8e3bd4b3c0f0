package unnamed;

/**
 * Descriptors that the library's field schemas name through one registry rather than by their
 * own classes.
 */
public final class TypeRegistry {
    /** The descriptor of location filter sections (LocationMetadataField's reference to one). */
    public static final LocationFilterSectionSchema LOCATION_FILTER_TYPE = LocationFilterSectionSchema.INSTANCE;

    /** The same descriptor, under the name SelectableFolderSchema reads it by. */
    public static final LocationFilterSectionSchema LOCATION_FILTER = LOCATION_FILTER_TYPE;

    private TypeRegistry() {
    }
}
