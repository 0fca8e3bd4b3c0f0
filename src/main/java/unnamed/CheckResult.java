package unnamed;

/**
 * What a file check found.
 */
public enum CheckResult {
    FILE_EXISTS_PASSED
}
