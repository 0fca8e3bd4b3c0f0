package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

public abstract class WidgetBase extends ItemDescriptor {
    /** The list the widget types gather their properties into (TrackGroupTimelineWidget.configure). */
    public static final List DEFAULT = new ArrayList();

    protected WidgetBase(String name, int id)
    {
        super(name, id);
    }

    /** A list-building step, as ItemDescriptor's collectParameters: the members of the super descriptor. */
    protected void configure(List targetGroup)
    {
        collectProperties(targetGroup);
    }

    public abstract Class getWidgetClass();

    protected abstract BaseItem createItem();

    protected abstract ModelObject createModel();

    public abstract void release();

    // The ids a widget type doesn't answer are kept in the widget itself, through ItemDescriptor
    // (called on super: a widget type routes its Res forms back to these). For a listener given as a
    // ParameterValue, assignParameter adds it and setParameter removes it.
    protected void setParameter(Target res, int field, ParameterValue pv)
    {
        super.removePropertyListener((Res) res, field, pv);
    }

    protected void assignParameter(Target res, int field, ParameterValue pv)
    {
        super.addPropertyListener((Res) res, field, pv);
    }

    public void setDefault(Target res, int field, ModelObject value)
    {
        super.setObjectValue((Res) res, field, (Object) value);
    }

    public ModelObject getField(Target res, int field)
    {
        return (ModelObject) super.getObjectValue((Res) res, field);
    }

    protected void setField(Target res, int field, ModelObject value)
    {
        super.setObjectValue((Res) res, field, (Object) value);
    }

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

    /** A list-building step, as configure. */
    protected void reset(List<ItemFactory> claims)
    {
        collectProperties(claims);
    }

    public void setValue(Target res, int field, ModelObject value)
    {
        super.setObjectValue((Res) res, field, (Object) value);
    }

    // The same members at the Res level, which TreeColumnWidget routes back to its own forms; the ids
    // a widget type doesn't answer are kept in the item here too.
    protected void setParameter(Res res, int field, ParameterValue pv)
    {
        super.removePropertyListener(res, field, pv);
    }

    protected void assignParameter(Res res, int field, ParameterValue pv)
    {
        super.addPropertyListener(res, field, pv);
    }

    public void setValue(Res res, int field, ModelObject value)
    {
        super.setObjectValue(res, field, (Object) value);
    }

    public void setDefault(Res res, int field, ModelObject value)
    {
        super.setObjectValue(res, field, (Object) value);
    }

    protected void setField(Res res, int field, ModelObject value)
    {
        super.setObjectValue(res, field, (Object) value);
    }

    public ModelObject getField(Res res, int field)
    {
        return (ModelObject) super.getObjectValue(res, field);
    }

    public abstract void setReferenceState(Res instance, int property, ModelObject value);

    protected abstract void applyReferenceState(Res instance, int property, ModelObject value);

    public abstract void setBindingValue(Res instance, int property, ParameterValue source);
}
