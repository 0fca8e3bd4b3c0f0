package unnamed;

/**
 * Descriptor of the points of a curve resource (CurveSchema's points list, CurvePointProperties'
 * items): a point's phase, value and curvature.
 */
public class PointType extends ItemDescriptor {
    public static final PointType INSTANCE = new PointType();

    private PointType() {
        super("point", 24143);
    }

    /** The type of action results and arguments that are points. */
    public ModelValueType getValueType() {
        return new ModelValueType(this);
    }
}
