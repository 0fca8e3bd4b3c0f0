package unnamed;

/**
 * The filter an editor applies to the events its actions work on; every event passes until one
 * is set.
 */
public class FilterSettings {
    private Filter filter = AcceptAllFilter2.getInstance();

    public Filter getFilter() {
        return filter;
    }

    public void setFilter(final Filter filter) {
        this.filter = filter;
    }
}
