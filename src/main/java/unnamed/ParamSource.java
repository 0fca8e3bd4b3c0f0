package unnamed;

/**
 * A value source that stands for one parameter: the member a parameter binder binds to.
 */
public interface ParamSource extends ValueSource, Topic {
    /** The parameter (the model member) this source stands for. */
    Component2 getParameter();
}
