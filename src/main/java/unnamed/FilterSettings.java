package unnamed;

/**
 * The filter an editor applies to the events its actions work on; every event passes until one
 * is set.
 */
public class FilterSettings implements AutomationFilterSettings {
    private Filter filter = AcceptAllFilter2.getInstance();
    /** Whether copying events copies their automation too. */
    private boolean copyAutomation = true;

    @Override
    public Filter getFilter() {
        return filter;
    }

    public void setFilter(final Filter filter) {
        this.filter = filter;
    }

    public boolean isCopyAutomation() {
        return copyAutomation;
    }

    public void setCopyAutomation(final boolean copyAutomation) {
        this.copyAutomation = copyAutomation;
    }
}
