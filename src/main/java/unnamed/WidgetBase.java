package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class WidgetBase extends ItemDescriptor {
    protected WidgetBase(String name, int id)
    {
        super(name, id);
    }

    protected abstract void configure(List targetGroup);

    public abstract Class getWidgetClass();

    protected abstract BaseItem createItem();

    protected abstract ModelObject createModel();

    public abstract void release();

    protected abstract void setParameter(Target res, int field, ParameterValue pv);

    protected abstract void assignParameter(Target res, int field, ParameterValue pv);

    public abstract void setDefault(Target res, int field, ModelObject value);

    public abstract ModelObject getField(Target res, int field);

    protected abstract void setField(Target res, int field, ModelObject value);

    protected abstract void addProperties(List list);

    public abstract String getLayoutPath();

    protected abstract void applyReferenceBinding(Target instance, int property, ParameterValue target);

    protected abstract void setReferenceBinding(Target instance, int property, ParameterValue source);

    public abstract void applyReferenceState(Target instance, int property, ModelObject value);

    public abstract void setReferenceState(Target instance, int property, ModelObject value);

    public abstract ModelObject getReferenceProperty(Target instance, int property);

    protected abstract void setReferenceProperty(Target instance, int property, ModelObject value);

    public abstract void setStringTarget(Target instance, int property, ParameterValue target);

    public abstract void setStringBinding(Target instance, int property, ParameterValue source);

    public abstract void applyStringState(Target instance, int property, String value);

    public abstract void setStringState(Target instance, int property, String value);

    public abstract String getStringProperty(Target instance, int property);

    protected abstract void setStringProperty(Target instance, int property, String value);

    public abstract void setBindingTarget(Target instance, int property, ParameterValue target);

    public abstract void setBindingValue(Target instance, int property, ParameterValue source);

    public abstract void applyBooleanState(Target instance, int property, boolean value);

    public abstract void setBooleanState(Target instance, int property, boolean value);

    public abstract boolean getBooleanProperty(Target instance, int property);

    protected abstract void setBooleanProperty(Target instance, int property, boolean value);

    protected abstract void applyTargetState(Res instance, int property, ParameterValue value);

    protected abstract void applyTargetBinding(Res instance, int property, ParameterValue target);

    public abstract void applyReferenceProperty(Res instance, int property, ModelObject value);

    public abstract void setDoubleTarget(Res instance, int property, ParameterValue target);

    public abstract void setDoubleBinding(Res instance, int property, ParameterValue source);

    public abstract void applyObjectState(Res instance, int property, Object value);

    public abstract void setObjectState(Res instance, int property, Object value);

    protected abstract void setObjectProperty(Res instance, int property, Object value);

    public abstract Object getObjectProperty(Res instance, int property);

    public abstract void setStringTargetValue(Res instance, int property, ParameterValue target);

    public abstract void setStringBindingValue(Res instance, int property, ParameterValue source);

    public abstract void setTargetBinding(Res instance, int property, ParameterValue target);

    protected abstract void applyBooleanProperty(Res instance, int property, boolean value);

    protected abstract void reset(List<ItemFactory> claims);

    public abstract void setValue(Target res, int field, ModelObject value);
}
