package unnamed;

import java.util.List;

/**
 * Descriptor of the value states holding a device chain (AbstractValueHolder2), with the member
 * the chain is told and listened to under. The first commit gives neither its id nor that of the
 * member, so it registers with id 0, and 15009 is an id nothing else uses.
 */
public class ValueStateDescriptor extends ItemDescriptor {
    public static final ValueStateDescriptor INSTANCE = new ValueStateDescriptor();

    private static ObjectParameter valueProperty;

    private ValueStateDescriptor() {
        super("value_state", 0);
    }

    @Override
    protected void collectProperties(final List list) {
        super.collectProperties(list);
        addProperty(getValueProperty(), list);
    }

    public ObjectParameter getValueProperty() {
        if (valueProperty == null) {
            valueProperty = new ObjectParameter("value", 15009, INSTANCE, null, ReferenceStrength.SHARED, "value", true, 394);
        }
        return valueProperty;
    }
}
