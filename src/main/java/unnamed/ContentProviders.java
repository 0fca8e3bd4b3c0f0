package unnamed;

/**
 * Where the contents of files come from; the application hands the default one to
 * {@link FileContents} at start.
 */
public class ContentProviders {
    private static final ContentProviders DEFAULT = new ContentProviders();

    public static ContentProviders getDefault() {
        return DEFAULT;
    }
}
