package unnamed;

public class TrackPainter {
    protected Filter filter;

    protected ValueFormatter valueFormatter;

    protected ViewFlags viewFlags;

    public TrackPainter(Filter filter, ValueFormatter valueFormatter, ViewFlags viewFlags)
    {
        this.filter = filter;
        this.valueFormatter = valueFormatter;
        this.viewFlags = viewFlags;
    }

    /** The items painted so far, those the painter's filter accepts. */
    protected final java.util.List<Object> items = new java.util.ArrayList<>();

    /** Paints the item when the painter's filter accepts it. */
    public void add(Object item) {
        if (filter.accepts(item)) {
            items.add(item);
        }
    }
}
