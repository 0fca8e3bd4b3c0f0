package unnamed;

/**
 * The id a widget element is known by (a device widget's value control, for example).
 */
public final class ElementId {
    private final long id;

    public ElementId(final long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
