package unnamed;

/**
 * Descriptor of the state objects (AbstractSpectrumState returns DEFAULT as its item, node and
 * object descriptor; GroupedBinding starts from it). It has no id of its own, so it registers with
 * id 0.
 */
public class StateDescriptor extends Channel3 implements AudioNodeDescriptor, ElementDescriptor {
    public static final StateDescriptor DEFAULT = new StateDescriptor("state", 0);

    protected StateDescriptor(final String name, final int id) {
        super(name, id);
    }

    public static StateDescriptor getDefault()
    {
        return DEFAULT;
    }
}
