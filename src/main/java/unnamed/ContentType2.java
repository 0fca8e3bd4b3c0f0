package unnamed;

/**
 * The build configuration of the native binaries (audio engine, plug-in host, libraries): their
 * folders and file names in a build tree carry it.
 */
public enum ContentType2 {
    Debug,
    Release;

    /**
     * The configuration of this run: a run with assertions on is a debug run and uses the debug
     * binaries.
     */
    public static ContentType2 current() {
        return DebugSupport.isAssertionsEnabled() ? Debug : Release;
    }

    /**
     * The configuration whose binaries are used where none is asked for: that of this run.
     */
    public static ContentType2 defaultType() {
        return current();
    }
}
