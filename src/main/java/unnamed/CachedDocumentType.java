package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor: a cached
 * document (AbstractCachedDocument) binds its cache under its one member. It has no id of its own,
 * so it registers with id 0, and the member takes 20346, which
 * no other class uses.
 */
public class CachedDocumentType extends NodeType {
    public static final CachedDocumentType INSTANCE = new CachedDocumentType();

    private ObjectParameter cacheType;

    private CachedDocumentType() {
        super("cached_document", 0);
    }

    /** The document's cache, made by the document itself and owned by it. */
    public ObjectParameter getCacheType() {
        if (cacheType == null) {
            cacheType = new ObjectParameter("cache", 20346, this, null, ReferenceStrength.STRONG, "cache", false, 0x100);
        }
        return cacheType;
    }
}
