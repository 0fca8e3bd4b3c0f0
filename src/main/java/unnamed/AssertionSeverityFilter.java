package unnamed;

public interface AssertionSeverityFilter
{
    boolean shouldTreatAssertionAsError(Assertion assertion);

    AssertionSeverityFilter TRIVIAL = forLevel(Severity.TRIVIAL);
    AssertionSeverityFilter MAJOR  = forLevel(Severity.MAJOR);
    AssertionSeverityFilter CRITICAL = forLevel(Severity.CRITICAL);

    /** The filter a test connection starts with: every failed assertion counts as an error. */
    AssertionSeverityFilter DEFAULT = TRIVIAL;

    /**
     * Assertions at or above the given level count as errors, by enum order; with MAJOR, both
     * MAJOR and CRITICAL count.
     */
    static AssertionSeverityFilter forLevel(final Severity level)
    {
        return assertion -> assertion.getSeverity().ordinal() >= level.ordinal();
    }
}
