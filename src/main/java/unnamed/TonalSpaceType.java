package unnamed;

/**
 * The descriptor of the tonal spaces a tuning converts pitches and frequencies in. Name and id are its own.
 */
public class TonalSpaceType extends ItemDescriptor {
    public static final TonalSpaceType INSTANCE = new TonalSpaceType();

    private TonalSpaceType() {
        super("tonal_space_type", 24918);
    }

    /** The type of the action arguments that refer to one of these. */
    public ModelValueType asType() {
        return new ModelValueType(this);
    }
}
