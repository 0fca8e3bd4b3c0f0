package unnamed;

/**
 * Shared pieces of the file readers: the log they report to and the state check their
 * assertions use.
 */
public final class FileIoSupport {
    public static final StreamWorker LOG = StreamWorker.get("fileio");

    private FileIoSupport() {
    }

    public static boolean checkState(final boolean condition) {
        return AssertUtil.checkState(condition);
    }
}
