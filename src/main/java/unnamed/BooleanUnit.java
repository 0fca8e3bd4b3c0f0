package unnamed;

/**
 * Descriptor of the on/off parameters that a model holds as its own objects (a channel's mute, solo
 * and active switches, a note's or clip's mute).
 */
public class BooleanUnit extends ItemDescriptor {
    public static final BooleanUnit INSTANCE = new BooleanUnit();

    private BooleanUnit() {
        super("boolean_unit", 24471);
    }

    @Override
    public Class getInstanceClass() {
        return BooleanParameter.class;
    }
}
