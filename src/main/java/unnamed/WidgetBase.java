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

    /** The class of the widgets of this kind: the class of its instances. */
    public Class getWidgetClass()
    {
        return getInstanceClass();
    }

    protected BaseItem createItem()
    {
        return (BaseItem) super.createItem();
    }

    /** Lets go of the kind's life-cycle state, so that it starts again when used next. */
    public void release()
    {
        reset();
    }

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

    /** The module path the kind is listed under (ItemDescriptor's category path). */
    public String getLayoutPath()
    {
        return getCategoryPath();
    }

    // A target is told of each change of the member, as a listener of the member kept in the
    // widget; a binding source is kept as the member's value (ItemDescriptor).
    protected void applyReferenceBinding(Target instance, int property, ParameterValue target)
    {
        super.addPropertyListener((Res) instance, property, target);
    }

    protected void setReferenceBinding(Target instance, int property, ParameterValue source)
    {
        super.setObjectValue((Res) instance, property, source);
    }

    public void applyReferenceState(Target instance, int property, ModelObject value)
    {
        super.setObjectValue((Res) instance, property, (Object) value);
    }

    public void setReferenceState(Target instance, int property, ModelObject value)
    {
        super.setObjectValue((Res) instance, property, (Object) value);
    }

    public ModelObject getReferenceProperty(Target instance, int property)
    {
        return (ModelObject) super.getObjectValue((Res) instance, property);
    }

    protected void setReferenceProperty(Target instance, int property, ModelObject value)
    {
        super.setObjectValue((Res) instance, property, (Object) value);
    }

    public void setStringTarget(Target instance, int property, ParameterValue target)
    {
        super.addPropertyListener((Res) instance, property, target);
    }

    public void setStringBinding(Target instance, int property, ParameterValue source)
    {
        super.setObjectValue((Res) instance, property, source);
    }

    public void applyStringState(Target instance, int property, String value)
    {
        super.applyStringState((Res) instance, property, value);
    }

    public void setStringState(Target instance, int property, String value)
    {
        super.setStringState((Res) instance, property, value);
    }

    public String getStringProperty(Target instance, int property)
    {
        return super.getStringProperty((Res) instance, property);
    }

    protected void setStringProperty(Target instance, int property, String value)
    {
        super.setStringProperty((Res) instance, property, value);
    }

    public void setBindingTarget(Target instance, int property, ParameterValue target)
    {
        super.addPropertyListener((Res) instance, property, target);
    }

    public void setBindingValue(Target instance, int property, ParameterValue source)
    {
        super.setObjectValue((Res) instance, property, source);
    }

    public void applyBooleanState(Target instance, int property, boolean value)
    {
        super.applyBooleanState((Res) instance, property, value);
    }

    public void setBooleanState(Target instance, int property, boolean value)
    {
        super.setBooleanState((Res) instance, property, value);
    }

    public boolean getBooleanProperty(Target instance, int property)
    {
        return super.getBooleanProperty((Res) instance, property);
    }

    protected void setBooleanProperty(Target instance, int property, boolean value)
    {
        super.setBooleanProperty((Res) instance, property, value);
    }

    protected void applyTargetState(Res instance, int property, ParameterValue value)
    {
        super.setObjectValue(instance, property, value);
    }

    protected void applyTargetBinding(Res instance, int property, ParameterValue target)
    {
        super.addPropertyListener(instance, property, target);
    }

    public void applyReferenceProperty(Res instance, int property, ModelObject value)
    {
        super.setObjectValue(instance, property, (Object) value);
    }

    public void setDoubleTarget(Res instance, int property, ParameterValue target)
    {
        super.addPropertyListener(instance, property, target);
    }

    public void applyObjectState(Res instance, int property, Object value)
    {
        super.setObjectValue(instance, property, value);
    }

    public void setObjectState(Res instance, int property, Object value)
    {
        super.setObjectValue(instance, property, value);
    }

    public Object getObjectProperty(Res instance, int property)
    {
        return super.getObjectValue(instance, property);
    }

    public void setStringTargetValue(Res instance, int property, ParameterValue target)
    {
        super.addPropertyListener(instance, property, target);
    }

    public void setStringBindingValue(Res instance, int property, ParameterValue source)
    {
        super.setObjectValue(instance, property, source);
    }

    public void setTargetBinding(Res instance, int property, ParameterValue target)
    {
        super.addPropertyListener(instance, property, target);
    }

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

    public void setReferenceState(Res instance, int property, ModelObject value)
    {
        super.setObjectValue(instance, property, (Object) value);
    }

    protected void applyReferenceState(Res instance, int property, ModelObject value)
    {
        super.setObjectValue(instance, property, (Object) value);
    }

    public void setBindingValue(Res instance, int property, ParameterValue source)
    {
        super.setObjectValue(instance, property, source);
    }
}
