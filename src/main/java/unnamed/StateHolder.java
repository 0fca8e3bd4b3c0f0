package unnamed;

public interface StateHolder {
    /** The parameters the held state stands for. */
    ParameterContainer getParameterGroup();
}
