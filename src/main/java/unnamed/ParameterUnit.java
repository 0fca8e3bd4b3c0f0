package unnamed;

/**
 * Descriptor of the number parameters that a model holds as its own objects (a channel's volume
 * and pan, a curve point's value and curvature).
 */
public class ParameterUnit extends ItemDescriptor {
    public static final ParameterUnit INSTANCE = new ParameterUnit();
    public static final ParameterUnit DEFAULT = INSTANCE;

    private ParameterUnit() {
        super("parameter_unit", 24470);
    }

    @Override
    public Class getInstanceClass() {
        return DoubleParameter2.class;
    }
}
