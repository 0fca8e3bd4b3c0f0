package unnamed;

/**
 * What the application knows about the computer and system it runs on.
 */
public interface PlatformInfo {
}
