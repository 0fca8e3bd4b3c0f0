package unnamed;

/**
 * The kinds of files the library reads beside the documents: metadata files hold a header with
 * the file's metadata values, then the contents.
 */
public final class FileContentsTypes {

    private static final FileContents METADATA = new MetadataFileContents();

    private FileContentsTypes() {
    }

    /** The kind of metadata files. */
    public static FileContents metadata() {
        return METADATA;
    }

    private static final class MetadataFileContents extends FileContents {
        private static final String[] EXTENSIONS = { "bwmetadata" };

        @Override
        public String[] getExtensions() {
            return EXTENSIONS;
        }

        @Override
        public String getDescription() {
            return "Drarovan Metadata";
        }
    }
}
