package unnamed;

/**
 * The status of a splice request; the native result gives it as the index of the constant, so
 * the order is fixed: OK is 0.
 */
public enum SpliceStatus {
    OK,
    UNKNOWN_ERROR
}
