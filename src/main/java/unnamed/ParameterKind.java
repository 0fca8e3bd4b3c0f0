package unnamed;

/**
 * The kinds of parameters and engine objects: the descriptor level between the component types and
 * the parameter descriptors (Channel3 and the kinds below it), which the parameter models hand out
 * as their parameter kind. DEFAULT is the kind an object parameter refers to when it names no
 * narrower one.
 */
public class ParameterKind extends ComponentType {
    public static final ParameterKind DEFAULT = new ParameterKind("parameter_kind", 24333);

    protected ParameterKind(final String name, final int id) {
        super(name, id);
    }
}
