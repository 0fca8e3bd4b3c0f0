package unnamed;

/**
 * Kinds of the library browser's content items that the library's field schemas name through one
 * registry rather than by their own classes (SelectableFolderSchema's folder to select).
 */
public final class ContentItemTypes {
    /** The kind of the library browser's folders. */
    public static final ContentFolderType FOLDER = ContentFolderType.INSTANCE;

    private ContentItemTypes() {
    }
}
