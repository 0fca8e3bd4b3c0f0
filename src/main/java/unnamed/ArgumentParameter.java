package unnamed;

/**
 * A parameter of a template (an action matcher, a format function, an action): the template that
 * adds it gives it its position in its list of parameters, and the parameter reads its value from
 * an argument array by that position.
 */
public class ArgumentParameter {
    private final String name;
    private int index = -1;

    public ArgumentParameter() {
        this(null);
    }

    public ArgumentParameter(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(final int index) {
        this.index = index;
    }

    /** The value of this parameter among the arguments, or null when they don't reach it. */
    public Object getValue(final Object[] args) {
        return index >= 0 && index < args.length ? args[index] : null;
    }

    public Object getArgument(final Object[] args) {
        return getValue(args);
    }
}
