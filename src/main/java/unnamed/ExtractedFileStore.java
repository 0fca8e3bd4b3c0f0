package unnamed;

import java.io.File;

/**
 * The folder where files taken out of archives and packages are kept, with the checksum cache
 * that tells whether a file there is still the same as its source.
 */
public final class ExtractedFileStore {
    private static volatile ExtractedFileStore instance;

    private final File directory;
    private final ChecksumCache checksums;

    public ExtractedFileStore(File directory, ChecksumCache checksums) {
        this.directory = directory;
        this.checksums = checksums;
    }

    public static void setInstance(ExtractedFileStore store) {
        instance = store;
    }

    public static ExtractedFileStore getInstance() {
        return instance;
    }

    public File getDirectory() {
        return this.directory;
    }

    public ChecksumCache getChecksums() {
        return this.checksums;
    }

    /**
     * Where the extracted file of the given name is kept.
     */
    public File fileFor(String name) {
        return new File(this.directory, name);
    }
}
