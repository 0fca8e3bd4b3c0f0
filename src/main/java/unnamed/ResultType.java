package unnamed;

/**
 * The type of the values an action gives; the name says which.
 */
public abstract class ResultType implements DataType {
    private final String name;

    protected ResultType(final String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
