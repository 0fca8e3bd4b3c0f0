package unnamed;

/**
 * One named, typed argument of an action declared by an item descriptor.
 */
public class ActionArgument {
    private final String name;
    private final ResultType type;

    public ActionArgument(final String name, final ResultType type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public ResultType getType() {
        return type;
    }

    @Override
    public String toString() {
        return name + ": " + type;
    }
}
