package unnamed;

/**
 * The standing of a check's result.
 */
public enum ValidationStatus {
    ALL_GOOD
}
