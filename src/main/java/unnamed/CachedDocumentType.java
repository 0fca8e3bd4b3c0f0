package unnamed;

public enum CachedDocumentType implements ElementType {
    INSTANCE;

}
