package unnamed;

public enum CachedDocumentType implements ElementType {
    INSTANCE;

    // AA-TODO Object getCacheType()
}
