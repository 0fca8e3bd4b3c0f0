package unnamed;

/**
 * The descriptor of the on/off values a mixer chain preset refers to (its mute state, a
 * {@link BoolTarget}). Name and id are its own.
 */
public class BooleanScale extends ItemDescriptor {
    public static final BooleanScale INSTANCE = new BooleanScale();

    private BooleanScale() {
        super("boolean_scale", 25300);
    }

    @Override
    public Class getInstanceClass() {
        return BoolTarget.class;
    }
}
