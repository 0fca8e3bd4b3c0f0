package unnamed;

/**
 * Descriptor that FloatEnginePreferences adds as one of its sections and takes through its
 * register, migrate and load passes; states return it as their layer (AbstractState), and the
 * control-surface descriptor is a kind of it. It has no id of its own, so it registers with id 0.
 */
public class Layer extends ItemDescriptor {
    public static final Layer INSTANCE = new Layer("layer", 0);

    protected Layer(final String name, final int id) {
        super(name, id);
    }
}
