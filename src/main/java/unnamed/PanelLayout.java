package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the layouts of panel states (ChoicePanelLayout): a descriptor whose settings are gathered
 * into one shared list, {@link #settings}, and which reads and writes a state's settings by
 * property index. A subclass answers the indexes it keeps in fields of its states and hands every
 * other index to the dispatchers here: those ItemDescriptor keeps in the state itself go there,
 * the others go to the super layout, as ItemDescriptor's own dispatchers do.
 */
public abstract class PanelLayout extends ItemDescriptor {

    /** The settings of all panel layouts, in the order the layouts register them. */
    public static final List settings = new ArrayList();

    protected PanelLayout(final String name, final int id) {
        super(name, id);
    }

    /** Registers the layout's settings into the shared list. */
    public void registerAllSettings() {
        registerSettings(settings);
    }

    /** Adds the layout's settings to the list, those of its super layout first. */
    public void registerSettings(final List list) {
        collectProperties(list);
    }

    /** Whether panels of this layout are left out of the lists that show panels. */
    public abstract boolean isHidden();

    // A state given as a panel state: its values are kept in the state itself.

    public void setObjectField(final PanelState record_, final int propertyIndex, final ParameterValue value) {
        super.setObjectField((Res) record_, propertyIndex, value);
    }

    /** The other name of setObjectField. */
    public void setObjectFieldAlt(final PanelState record_, final int propertyIndex, final ParameterValue value) {
        super.setObjectField((Res) record_, propertyIndex, value);
    }

    public void setBooleanField(final PanelState record_, final int propertyIndex, final boolean value) {
        super.setBooleanField((Res) record_, propertyIndex, value);
    }

    public void setBooleanValue(final PanelState record_, final int propertyIndex, final boolean value) {
        super.setBooleanValue((Res) record_, propertyIndex, value);
    }

    public boolean getBooleanProperty(final PanelState record_, final int propertyIndex) {
        return super.getBooleanProperty((Res) record_, propertyIndex);
    }

    public void setBooleanProperty(final PanelState record_, final int propertyIndex, final boolean value) {
        super.setBooleanProperty((Res) record_, propertyIndex, value);
    }

    /** An object value given as a parameter value, kept in the state like any other object value. */
    public void setObjectProperty(final Res record_, final int propertyIndex, final ParameterValue value) {
        setObjectProperty(record_, propertyIndex, (Object) value);
    }

    // Indexes a layout does not own go to its super layout.

    public void setEntityAt(final Res record_, final int propertyIndex, final ModelObject entity_, final int index) {
        ((PanelLayout) superDescriptorFor(propertyIndex, PanelLayout.class)).setEntityAt(record_, propertyIndex, entity_, index);
    }

    public void setEntityAtFlag(final Res record_, final int propertyIndex, final ModelObject entity_, final int index,
                                final boolean flag) {
        ((PanelLayout) superDescriptorFor(propertyIndex, PanelLayout.class)).setEntityAtFlag(record_, propertyIndex, entity_, index, flag);
    }

    public ModelObject getEntityAt(final Res record_, final int propertyIndex, final int index) {
        return ((PanelLayout) superDescriptorFor(propertyIndex, PanelLayout.class)).getEntityAt(record_, propertyIndex, index);
    }

    public void clearProperty(final Res record_, final int propertyIndex) {
        ((PanelLayout) superDescriptorFor(propertyIndex, PanelLayout.class)).clearProperty(record_, propertyIndex);
    }

    public void setRefProperty(final Res record_, final int refIndex, final ActionRef ref) {
        ((PanelLayout) superDescriptorFor(refIndex, PanelLayout.class)).setRefProperty(record_, refIndex, ref);
    }

    public void setRefValue(final Res record_, final int refIndex, final ActionRef ref) {
        ((PanelLayout) superDescriptorFor(refIndex, PanelLayout.class)).setRefValue(record_, refIndex, ref);
    }

    public void setObjectFieldAlt(final Res record_, final int propertyIndex, final ParameterValue value) {
        ((PanelLayout) superDescriptorFor(propertyIndex, PanelLayout.class)).setObjectFieldAlt(record_, propertyIndex, value);
    }

    public void setIntPropertyDirect(final Res record_, final int propertyIndex, final int value) {
        ((PanelLayout) superDescriptorFor(propertyIndex, PanelLayout.class)).setIntPropertyDirect(record_, propertyIndex, value);
    }

    public void applyObjectFieldAlt(final Res record_, final int propertyIndex, final ParameterValue value) {
        ((PanelLayout) superDescriptorFor(propertyIndex, PanelLayout.class)).applyObjectFieldAlt(record_, propertyIndex, value);
    }

    public void applyObjectField(final Res record_, final int propertyIndex, final ParameterValue value) {
        ((PanelLayout) superDescriptorFor(propertyIndex, PanelLayout.class)).applyObjectField(record_, propertyIndex, value);
    }
}
