package unnamed;

/**
 * Combines the tri-state values met at one position.
 */
final class TriStates
{
    private TriStates()
    {
    }

    /**
     * The value both share, or Mixed where they differ.
     */
    static TriState combine(TriState a, TriState b)
    {
        return a == b ? a : TriState.Mixed;
    }
}
