package unnamed;

/**
 * The handler of the bindings of one controller mapping: holds the mapping and the bindings it
 * drives.
 */
public class ControllerBindingHandler implements ParameterBindingHandler {

    private final ControllerMapping mapping;
    private final ControlBinding[] bindings;

    public ControllerBindingHandler(final ControllerMapping mapping, final ControlBinding[] bindings) {
        this.mapping = mapping;
        this.bindings = bindings;
    }

    public ControllerMapping getMapping() {
        return this.mapping;
    }

    public ControlBinding[] getBindings() {
        return this.bindings;
    }
}
