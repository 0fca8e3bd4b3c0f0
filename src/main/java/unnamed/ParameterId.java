package unnamed;

/**
 * Names the parameter an automation lane is made for (a track's owner key creates the lane from
 * it).
 */
public final class ParameterId {

    private final Object parameter;

    public static ParameterId forParameter(final Object parameter) {
        return new ParameterId(parameter);
    }

    private ParameterId(final Object parameter) {
        this.parameter = parameter;
    }

    public Object getParameter() {
        return parameter;
    }
}
