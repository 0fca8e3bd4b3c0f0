package unnamed;

import java.util.List;

/**
 * Descriptor of the bool-mapping value holders (AbstractValueHolder), with the member their value
 * is recorded and listened to under. It has no id of its own, so it registers
 * with id 0, and 15008 is an id nothing else uses.
 */
public class BoolAttributeMappingAction extends MappingAction implements BindingSpec {
    public static final BoolAttributeMappingAction INSTANCE = new BoolAttributeMappingAction();

    private static BooleanParameter2 boolValueChangeParam;

    private BoolAttributeMappingAction() {
        super("bool_attribute_mapping_action", 0);
    }

    @Override
    protected void collectProperties(final List list) {
        super.collectProperties(list);
        addProperty(getBoolValueChangeParam(), list);
    }

    public BooleanParameter2 getBoolValueChangeParam() {
        if (boolValueChangeParam == null) {
            boolValueChangeParam = new BooleanParameter2("value", 15008, INSTANCE, false, 394);
        }
        return boolValueChangeParam;
    }
}
