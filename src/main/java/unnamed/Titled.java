package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class Titled extends ItemDescriptor {
    protected Titled(String name, int id)
    {
        super(name, id);
    }

    public abstract void registerParameters();

    protected abstract void registerParameters(List parents);

    public abstract boolean isTopLevel();

    public abstract ObjectParameter getStyle();

    public abstract void removeBooleanListener(Sized2 target, int parameterId, ParameterValue value);

    public abstract void addBooleanListener(Sized2 target, int parameterId, ParameterValue value);

    public abstract void changeBoolean(Sized2 target, int parameterId, boolean value);

    public abstract void setBoolean(Sized2 target, int parameterId, boolean value);

    public abstract boolean getBoolean(Sized2 target, int parameterId);

    protected abstract void setBooleanField(Sized2 target, int parameterId, boolean value);

    public abstract Sized2 getDefaultSized2();

    protected abstract Sized2 createSized2();

    public abstract BooleanPropertyHost getDefaultBooleanPropertyHost();

    protected abstract BooleanPropertyHost createBooleanPropertyHost();

    public abstract BooleanTarget getDefaultBooleanTarget();

    protected abstract BooleanTarget createBooleanTarget();

    public abstract void removeStringListener(Target target, int parameterId, ParameterValue value);

    public abstract void addStringListener(Target target, int parameterId, ParameterValue value);

    public abstract void changeString(Target target, int parameterId, String value);

    public abstract void setString(Target target, int parameterId, String value);

    public abstract String getString(Target target, int parameterId);

    protected abstract void setStringField(Target target, int parameterId, String value);

    public abstract ModelObject getDefaultModelObject();

    protected abstract void removeEventListener(Res target, int parameterId, ParameterValue data);

    protected abstract void addEventListener(Res target, int parameterId, ParameterValue data);

    protected abstract void dispatchEvent(Res target, int parameterId, Object event);

    protected abstract Object createEvent(Res target, int parameterId, Object[] data);

    public abstract Object invokeAction(Res target, int parameterId, List args);

    protected abstract ModelObject createModelObject();

    protected abstract void addProperties(List properties);

    public abstract void onCreate();

    public abstract String getDevicePath();

    public abstract ModelObject getObjectField(Sized2 source, int objectId);

    protected abstract void setObjectField(Sized2 source, int objectId, ModelObject object);

    public abstract void setParameterProperty(Sized2 source, int parameterId, ParameterValue property);

    public abstract void setParameterField(Sized2 source, int parameterId, ParameterValue field);

    public abstract void setBooleanState(Sized2 source, int stateId, boolean state);

    public abstract void setBooleanProperty(Sized2 source, int propertyId, boolean property);

    public abstract boolean getBooleanField(Sized2 source, int fieldId);

    protected abstract Sized2 createSized();

    protected abstract Copyable2 createCopyable();

    protected abstract ModelObject createResourceObject();

    public abstract void setBaseType(DialogWidgetType dialogWidgetType);

    protected abstract void collectChildTypes(List childTypes);

    public abstract Class getEntityClass();

    public abstract String getPath();

    protected abstract Copyable2 createCopyable2();

    protected abstract com.drarovan.ramona.core.Callback createCallback();
}
