package unnamed;

/**
 * The filter a child list or child selector is given when it should show its source's items as
 * they come: it passes every item that is there (a null entry gets no widget).
 */
public class DefaultFilter implements Filter {

    /** A new default filter. */
    public static DefaultFilter create() {
        return new DefaultFilter();
    }

    protected DefaultFilter() {
    }

    @Override
    public boolean accepts(final Object o) {
        return o != null;
    }
}
