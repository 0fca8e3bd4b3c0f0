package unnamed;

/**
 * What the application knows about the computer and system it runs on.
 */
public interface PlatformInfo {
    /**
     * The name the computer goes by for the application, the same on each start.
     */
    String getPlatformName();
}
