package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a panel widget kind (ConstantAtomDevicePanelWidget): its members are collected in
 * collect(List), and each kind builds the widget that is its base item and its instance.
 */
public abstract class PanelWidgetClass extends BaseItemType {
    /** The list the panel widget kinds collect their members into. */
    protected static final List BASE_FIELDS = new ArrayList();

    protected PanelWidgetClass(final String name, final int id) {
        super(name, id);
    }

    /** A list-building step, as ItemDescriptor's collectProperties: the members of the super kind. */
    protected void collect(final List list) {
        collectProperties(list);
    }

    public void completeSetup() {
        finishSetup();
    }

    public abstract boolean isConstant();

    public abstract ObjectParameter getComponentType();

    public abstract PanelWidget getPanelWidgetInstance();

    protected abstract PanelWidget createPanelWidget();

    public abstract BaseItem getBaseItemInstance();

    public abstract ModelObject getInstance();
}
