package unnamed;

/**
 * The operator sets that search keywords accept.
 */
public final class KeywordOperators {
    /**
     * Only the equality operator.
     */
    public static final ComparisonOperator[] EQUALS_OPS = { ComparisonOperator.EQUALS };

    private KeywordOperators() {
    }
}
