package unnamed;

import java.util.List;

/**
 * Descriptor of the value states holding a device chain (AbstractValueHolder2), with the member
 * the chain is told and listened to under. It has no id of its own, so it registers
 * with id 0, and 15009 is an id nothing else uses.
 */
public class ValueStateDescriptor extends EditorLayerBase {
    public static final ValueStateDescriptor INSTANCE = new ValueStateDescriptor();

    private static ObjectParameter valueProperty;

    private static ObjectParameter selectionProperty;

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

    /** The member a value state's selection is held under; made on first use. */
    @Override
    public ObjectParameter getSelectionProperty() {
        if (selectionProperty == null) {
            selectionProperty = new ObjectParameter("selection", 57401, INSTANCE, null, ReferenceStrength.WEAK, "selection", true, 387);
        }
        return selectionProperty;
    }

    /** A value state declares no list member: the call goes to the descriptor that declares it. */
    @Override
    public Object dispatchListGet(final com.drarovan.ramona.core.Res res, final int param, final List list) {
        return ((EditorLayerBase) superDescriptorFor(param, EditorLayerBase.class)).dispatchListGet(res, param, list);
    }
}
