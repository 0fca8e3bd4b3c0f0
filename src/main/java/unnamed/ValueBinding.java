package unnamed;

/**
 * A node that gives a parameter's value to the graph input it is connected to: it is made for the
 * parameter and the range of its values, and holds the value it gives out.
 */
public class ValueBinding extends Bounded {
    private ParameterFactory parameter;
    private ClipSettings range;
    private Object value;

    public static ValueBinding create(final ParameterFactory parameter, final ClipSettings range) {
        final ValueBinding result = new ValueBinding();
        result.parameter = parameter;
        result.range = range;
        return result;
    }

    public ParameterFactory getParameter() {
        return parameter;
    }

    public ClipSettings getRange() {
        return range;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(final Object value) {
        this.value = value;
    }
}
