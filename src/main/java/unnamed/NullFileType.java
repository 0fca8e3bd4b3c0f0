package unnamed;

/**
 * The kind of a file no registered kind claims: it has no extensions and is never registered, so
 * {@link FileContents#forFile} never returns it; a clip whose file has this kind holds no known
 * contents.
 */
public class NullFileType extends FileContents {

    private static final NullFileType INSTANCE = new NullFileType();

    private static final String[] extensions = {};

    /**
     * Returns the single instance of this class.
     */
    public static NullFileType instance() {
        return INSTANCE;
    }

    private NullFileType() {
    }

    @Override
    public String[] getExtensions() {
        return extensions;
    }

    @Override
    public String getDescription() {
        return "Unknown file";
    }
}
