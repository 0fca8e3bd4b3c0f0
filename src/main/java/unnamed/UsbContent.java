package unnamed;

/**
 * Where the content for USB devices is found: one file system over the folders that hold it.
 */
public final class UsbContent {
    private static volatile VirtualFileSystem fileSystem;

    private UsbContent() {
    }

    public static void setFileSystem(VirtualFileSystem system) {
        fileSystem = system;
    }

    public static VirtualFileSystem getFileSystem() {
        return fileSystem;
    }
}
