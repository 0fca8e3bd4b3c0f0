package unnamed;

/**
 * The kind of a release, from the earliest builds to the final one.
 */
public enum ReleaseKind {
    ALPHA,
    BETA,
    RELEASE
}
