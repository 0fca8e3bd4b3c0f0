package unnamed;

/**
 * Base of the filter rules: the rule text, the entry it tests and the query it was made for. The
 * base rule accepts an entry when the rule text is empty, as an empty search keeps every entry;
 * a subclass adds its own tests on the entry.
 */
public abstract class AbstractFilterRule<T>
{
    private final String ruleText;
    private final T entry;
    private final FilterQuery query;

    protected AbstractFilterRule(final String ruleText, final T entry, final FilterQuery query)
    {
        this.ruleText = ruleText;
        this.entry = entry;
        this.query = query;
    }

    public String getRuleText()
    {
        return ruleText;
    }

    public T getEntry()
    {
        return entry;
    }

    public FilterQuery getQuery()
    {
        return query;
    }

    /** Whether the entry passes the rule: the test the rule makes under the name matches. */
    protected boolean accept()
    {
        return matches();
    }

    /** The rule's test under the name the track rules give it; the base test as accept says. */
    protected boolean matches()
    {
        return ruleText == null || ruleText.isEmpty();
    }
}
