package unnamed;

/**
 * A named key a widget adds to the context it offers (for example "in_arranger").
 */
public class ContextKey {
    private final String name;

    public ContextKey(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
