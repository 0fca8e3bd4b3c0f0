package unnamed;

/**
 * The parameter reference the visitors hand on: it holds the parameter it refers to.
 */
public class ParameterRefImpl implements ParameterRef {
    private final Object parameter;

    public ParameterRefImpl(final Object parameter) {
        this.parameter = parameter;
    }

    public Object getParameter() {
        return parameter;
    }
}
