package unnamed;

/**
 * Holds the file contents shared by the whole application: the contents a device file has by
 * default, set once at start.
 */
public final class ContentsRegistry {
    private static FileContents defaultDeviceContents;

    private ContentsRegistry() {
    }

    public static synchronized void setDefaultDeviceContents(final FileContents contents) {
        defaultDeviceContents = contents;
    }

    public static synchronized FileContents getDefaultDeviceContents() {
        return defaultDeviceContents;
    }
}
