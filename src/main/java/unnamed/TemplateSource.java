package unnamed;

/**
 * A template file that the bundle loader found, with the time it was last modified when found.
 */
public class TemplateSource {
    protected final ContentFormat file;

    protected final long lastModified;

    public TemplateSource(final ContentFormat file, final long lastModified)
    {
        this.file = file;
        this.lastModified = lastModified;
    }
}
