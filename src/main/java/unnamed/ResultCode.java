package unnamed;

/**
 * Outcome code of a comparison test.
 */
public enum ResultCode {
    COMPARISON_PASSED
}
