package unnamed;

/**
 * The handler of the bindings of a parameter mapping: a binding handler.
 */
public interface ParameterBindingHandler extends BindingHandler {
}
