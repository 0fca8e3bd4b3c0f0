package unnamed;

/**
 * A key made from a numeric id (a size or a parameter a widget is laid out or bound by); keys with
 * the same id are equal.
 */
public class ParameterKey {
    private final long id;

    public ParameterKey(final long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof ParameterKey && ((ParameterKey) other).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public String toString() {
        return "ParameterKey(" + id + ")";
    }
}
