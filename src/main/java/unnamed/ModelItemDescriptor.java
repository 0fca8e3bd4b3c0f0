package unnamed;

import com.drarovan.ramona.core.ModelItem;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

/**
 * Descriptor of a kind of model item whose members are read and written by id. Each kind handles
 * the ids of the members it keeps in fields of its own and hands every other id here, where the
 * member's value is kept in the item itself (see ItemDescriptor.getObjectValue).
 */
public abstract class ModelItemDescriptor extends ItemDescriptor {
    /** The descriptor of model items as such, the parent the kinds of them name. */
    public static final ItemDescriptor PARENT_TYPE = new ItemDescriptor("model_item", 24561) {
    };

    protected ModelItemDescriptor(final String name, final int id) {
        super(name, id);
    }

    public abstract void addSettings();

    /** Wires the model item kinds' settings step into the collection of the members. */
    @Override
    protected void addSettings(final List list) {
        super.addSettings(list);
        addAllSettings(list);
    }

    /**
     * The step where a model item kind adds its settings, after calling the super step; this base
     * declares none of its own.
     */
    protected void addAllSettings(final List list) {
    }

    /** Forgets the collected members, as {@link #reset()}. */
    public void resetSettings() {
        reset();
    }

    public abstract Class getValueClass();

    public abstract boolean isMultiValued();

    public abstract String getTypeName();

    /** Takes the listener off the member. */
    public void setValueObjectProperty(final ModelItem item, final int property, final ParameterValue value) {
        removePropertyListener(item, property, value);
    }

    /** Adds the listener to the member: it hears of each change of it. */
    public void setValueObjectProperty2(final ModelItem item, final int property, final ParameterValue value) {
        addPropertyListener(item, property, value);
    }

    public void setBooleanProperty3(final ModelItem item, final int property, final boolean value) {
        setBooleanValue(item, property, value);
    }

    public void setBooleanProperty(final ModelItem item, final int property, final boolean value) {
        setBooleanValue(item, property, value);
    }

    public boolean getBooleanProperty(final ModelItem item, final int property) {
        return getBooleanValue(item, property);
    }

    protected void setBooleanProperty2(final ModelItem item, final int property, final boolean value) {
        setBooleanValue(item, property, value);
    }

    public abstract void setResourceValueObject(com.drarovan.ramona.core.Res res, int property, ParameterValue value);

    public abstract void setResourceValueObject2(com.drarovan.ramona.core.Res res, int property, ParameterValue value);

    public abstract void setResourceBoolean3(com.drarovan.ramona.core.Res res, int property, boolean value);

    public abstract void setResourceBoolean(com.drarovan.ramona.core.Res res, int property, boolean value);

    protected abstract void setResourceBoolean2(com.drarovan.ramona.core.Res res, int property, boolean value);

    public abstract boolean getResourceBoolean(com.drarovan.ramona.core.Res res, int property);

    protected abstract com.drarovan.ramona.core.ModelObject createValueObject();
}
