package unnamed;

/**
 * The descriptor of the units a value can be set in. Name and id are its own.
 */
public class UnitType extends ItemDescriptor {
    public static final UnitType INSTANCE = new UnitType();

    private UnitType() {
        super("unit_type", 24919);
    }

    /** The type of the action arguments that refer to one of these. */
    public ModelValueType getValueType() {
        return new ModelValueType(this);
    }
}
