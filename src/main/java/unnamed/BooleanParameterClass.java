package unnamed;

import java.util.List;

/**
 * Descriptor of the boolean engine parameters: one boolean value member, false when made. The first
 * commit gives neither its id nor its member's id, so it registers with id 0 and the member with 0.
 */
public class BooleanParameterClass extends AnalysisAtom implements EngineDeviceDescriptor {
    public static final BooleanParameterClass INSTANCE = new BooleanParameterClass();

    private static BooleanParameter2 valueField = null;

    private BooleanParameterClass() {
        super("boolean_parameter", 0);
    }

    @Override
    protected void collectProperties(final List list) {
        super.collectProperties(list);
        addProperty(getValueField(), list);
    }

    /** The value member: AbstractBooleanParameter's value, recorded under it on each change. */
    public BooleanParameter2 getValueField() {
        if (valueField == null) {
            valueField = new BooleanParameter2("value", 0, INSTANCE, false, 396);
        }
        return valueField;
    }
}
