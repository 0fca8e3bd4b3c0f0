package unnamed;

/**
 * A parameter of a relative matcher function. Each control the function is bound to holds its own
 * argument for it, made when the function is bound: an EnumArgument for an enum parameter, a
 * PortIndex for an integer one.
 */
public class MatcherParameter {
    private final String name;
    private final boolean enumValued;

    MatcherParameter(final String name, final boolean enumValued) {
        this.name = name;
        this.enumValued = enumValued;
    }

    public String getName() {
        return name;
    }

    Object createArgument() {
        return enumValued ? new EnumArgument() : new PortIndex();
    }

    /** The argument the control holds for this parameter, null while the function isn't bound to it. */
    public Object getArgument(final RelativeMatcherControl control) {
        return control.getArgument(this);
    }
}
