package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

public abstract class Titled extends Described2 implements Tagged2 {
    /** The list the titled descriptors gather their parameters into (DialogWidgetType.registerParameters). */
    public static final List ALL_PARAMETERS = new ArrayList();

    protected Titled(String name, int id)
    {
        super(name, id);
    }

    public abstract void registerParameters();

    public abstract boolean isTopLevel();

    public abstract ObjectParameter getStyle();

    /** The members this level doesn't hold are kept in the item (ItemDescriptor): their listeners too. */
    public void removeBooleanListener(Sized2 target, int parameterId, ParameterValue value)
    {
        super.removePropertyListener((Res) target, parameterId, value);
    }

    public void addBooleanListener(Sized2 target, int parameterId, ParameterValue value)
    {
        super.addPropertyListener((Res) target, parameterId, value);
    }

    /** A change of a member this level doesn't hold is kept in the item, as a set. */
    public void changeBoolean(Sized2 target, int parameterId, boolean value)
    {
        super.setBooleanValue((Res) target, parameterId, value);
    }

    public void setBoolean(Sized2 target, int parameterId, boolean value)
    {
        super.setBooleanValue((Res) target, parameterId, value);
    }

    public boolean getBoolean(Sized2 target, int parameterId)
    {
        return super.getBooleanValue((Res) target, parameterId);
    }

    protected void setBooleanField(Sized2 target, int parameterId, boolean value)
    {
        super.setBooleanField((Res) target, parameterId, value);
    }

    public abstract Sized2 getDefaultSized2();

    protected abstract Sized2 createSized2();

    public abstract BooleanPropertyHost getDefaultBooleanPropertyHost();

    protected abstract BooleanPropertyHost createBooleanPropertyHost();

    public abstract BooleanTarget getDefaultBooleanTarget();

    protected abstract BooleanTarget createBooleanTarget();

    // The ids this level doesn't answer are kept in the item: the access of ItemDescriptor, reached
    // through super so that the Res overloads a subclass routes back here are not called again.
    public void removeStringListener(Target target, int parameterId, ParameterValue value)
    {
        super.removeStringListener((Res) target, parameterId, value);
    }

    public void addStringListener(Target target, int parameterId, ParameterValue value)
    {
        super.addStringListener((Res) target, parameterId, value);
    }

    public void changeString(Target target, int parameterId, String value)
    {
        super.setStringValue((Res) target, parameterId, value);
    }

    public void setString(Target target, int parameterId, String value)
    {
        super.setString((Res) target, parameterId, value);
    }

    public String getString(Target target, int parameterId)
    {
        return super.getString((Res) target, parameterId);
    }

    protected void setStringField(Target target, int parameterId, String value)
    {
        super.setStringField((Res) target, parameterId, value);
    }

    public abstract ModelObject getDefaultModelObject();

    protected abstract ModelObject createModelObject();

    /** Creating the type collects its members, as the other life-cycle names of ItemDescriptor do. */
    public void onCreate()
    {
        initialize();
    }

    /**
     * The path of the dialog type: ActivationDialogType names it getPath, MultisampleEditorWindow
     * getDevicePath; without either, Described2's path.
     */
    @Override
    public String getPath()
    {
        return getDevicePath();
    }

    public String getDevicePath()
    {
        return super.getPath();
    }

    public ModelObject getObjectField(Sized2 source, int objectId)
    {
        return super.getObjectField((Res) source, objectId);
    }

    protected void setObjectField(Sized2 source, int objectId, ModelObject object)
    {
        super.setObjectField((Res) source, objectId, object);
    }

    /** Removes a listener of the member kept in the item; setParameterField adds it. */
    public void setParameterProperty(Sized2 source, int parameterId, ParameterValue property)
    {
        super.removePropertyListener((Res) source, parameterId, property);
    }

    public void setParameterField(Sized2 source, int parameterId, ParameterValue field)
    {
        super.addPropertyListener((Res) source, parameterId, field);
    }

    public void setBooleanState(Sized2 source, int stateId, boolean state)
    {
        super.setBooleanState((Res) source, stateId, state);
    }

    public void setBooleanProperty(Sized2 source, int propertyId, boolean property)
    {
        super.setBooleanProperty((Res) source, propertyId, property);
    }

    public boolean getBooleanField(Sized2 source, int fieldId)
    {
        return super.getBooleanField((Res) source, fieldId);
    }

    // The Target level of the item under MultisampleEditorWindow's names, kept in the item as at the Sized2 level.

    public ModelObject getObjectField(Target source, int objectId)
    {
        return super.getObjectField((Res) source, objectId);
    }

    protected void setObjectField(Target source, int objectId, ModelObject object)
    {
        super.setObjectField((Res) source, objectId, object);
    }

    public void setParameterProperty(Target source, int parameterId, ParameterValue property)
    {
        super.removePropertyListener((Res) source, parameterId, property);
    }

    public void setParameterField(Target source, int parameterId, ParameterValue field)
    {
        super.addPropertyListener((Res) source, parameterId, field);
    }

    public boolean getBooleanField(Target source, int fieldId)
    {
        return super.getBooleanField((Res) source, fieldId);
    }

    // The BooleanPropertyHost level of the item under MultisampleEditorWindow's names, kept in the item as at the Sized2 level.

    public void setParameterProperty(BooleanPropertyHost source, int parameterId, ParameterValue property)
    {
        super.removePropertyListener((Res) source, parameterId, property);
    }

    public void setParameterField(BooleanPropertyHost source, int parameterId, ParameterValue field)
    {
        super.addPropertyListener((Res) source, parameterId, field);
    }

    public boolean getBooleanField(BooleanPropertyHost source, int fieldId)
    {
        return super.getBooleanField((Res) source, fieldId);
    }

    public void setBooleanState(BooleanPropertyHost source, int stateId, boolean state)
    {
        super.setBooleanState((Res) source, stateId, state);
    }

    public void setBooleanProperty(BooleanPropertyHost source, int propertyId, boolean property)
    {
        super.setBooleanProperty((Res) source, propertyId, property);
    }

    // The BooleanTarget level of the item under MultisampleEditorWindow's names, kept in the item as at the Sized2 level.

    public void setParameterProperty(BooleanTarget source, int parameterId, ParameterValue property)
    {
        super.removePropertyListener((Res) source, parameterId, property);
    }

    public void setParameterField(BooleanTarget source, int parameterId, ParameterValue field)
    {
        super.addPropertyListener((Res) source, parameterId, field);
    }

    public boolean getBooleanField(BooleanTarget source, int fieldId)
    {
        return super.getBooleanField((Res) source, fieldId);
    }

    public void setBooleanState(BooleanTarget source, int stateId, boolean state)
    {
        super.setBooleanState((Res) source, stateId, state);
    }

    public void setBooleanProperty(BooleanTarget source, int propertyId, boolean property)
    {
        super.setBooleanProperty((Res) source, propertyId, property);
    }

    // The ItemAccess level of the item under MultisampleEditorWindow's names, kept in the item as at the Sized2 level.

    public ModelObject getObjectField(ItemAccess source, int objectId)
    {
        return super.getObjectField((Res) source, objectId);
    }

    protected void setObjectField(ItemAccess source, int objectId, ModelObject object)
    {
        super.setObjectField((Res) source, objectId, object);
    }

    /** The Sized2 item under the name MultisampleEditorWindow uses; DialogWidgetType names it createSized2. */
    protected Sized2 createSized()
    {
        return createSized2();
    }

    /** The Copyable2 item under the name MultisampleEditorWindow uses; ActivationDialogType names it createCopyable2. */
    protected Copyable2 createCopyable()
    {
        return createCopyable2();
    }

    /** Making a new item, under the name MultisampleEditorWindow uses (as ItemDescriptor's createModel and the others). */
    protected ModelObject createResourceObject()
    {
        return createInstance();
    }

    /** Makes the given type the base of this one (ActivationDialogType), as ItemDescriptor's setBaseDescriptor. */
    public void setBaseType(DialogWidgetType dialogWidgetType)
    {
        setSuperDescriptor(dialogWidgetType);
    }

    /** Initialising on a base type (MultisampleEditorWindow) makes it the base of this one. */
    protected void initialize(DialogWidgetType baseType)
    {
        setBaseType(baseType);
    }

    /** The child types are the members, those of the super descriptor first. */
    protected void collectChildTypes(List childTypes)
    {
        collectProperties(childTypes);
    }

    /** The class of the items, under the name ActivationDialogType uses (as ItemDescriptor's getResourceClass). */
    public Class getEntityClass()
    {
        return getInstanceClass();
    }

    protected abstract Copyable2 createCopyable2();

    /** Making a new item, under the name ActivationDialogType uses (as ItemDescriptor's createModel and the others). */
    protected com.drarovan.ramona.core.Callback createCallback()
    {
        return createInstance();
    }

    // The boolean and string members at the BooleanPropertyHost, BooleanTarget, Target and Res levels
    // of the item, as DialogWidgetType overrides them.

    public abstract void removeBooleanListener(BooleanPropertyHost target, int parameterId, ParameterValue value);

    public abstract void addBooleanListener(BooleanPropertyHost target, int parameterId, ParameterValue value);

    public abstract void changeBoolean(BooleanPropertyHost target, int parameterId, boolean value);

    public abstract void setBoolean(BooleanPropertyHost target, int parameterId, boolean value);

    public abstract boolean getBoolean(BooleanPropertyHost target, int parameterId);

    protected abstract void setBooleanField(BooleanPropertyHost target, int parameterId, boolean value);

    // At the BooleanTarget level the ids DialogWidgetType doesn't answer are kept in the item, as
    // at the Sized2 level.

    public void removeBooleanListener(BooleanTarget target, int parameterId, ParameterValue value)
    {
        super.removePropertyListener((Res) target, parameterId, value);
    }

    public void addBooleanListener(BooleanTarget target, int parameterId, ParameterValue value)
    {
        super.addPropertyListener((Res) target, parameterId, value);
    }

    public void changeBoolean(BooleanTarget target, int parameterId, boolean value)
    {
        super.setBooleanValue((Res) target, parameterId, value);
    }

    public void setBoolean(BooleanTarget target, int parameterId, boolean value)
    {
        super.setBooleanValue((Res) target, parameterId, value);
    }

    public boolean getBoolean(BooleanTarget target, int parameterId)
    {
        return super.getBooleanValue((Res) target, parameterId);
    }

    protected void setBooleanField(BooleanTarget target, int parameterId, boolean value)
    {
        super.setBooleanField((Res) target, parameterId, value);
    }

    // At the Copyable2 level (an item that is both a Sized2 and a BooleanTarget) the ids a subclass
    // doesn't answer are kept in the item, as at the Sized2 level.

    public void removeBooleanListener(Copyable2 target, int parameterId, ParameterValue value)
    {
        super.removePropertyListener((Res) target, parameterId, value);
    }

    public void addBooleanListener(Copyable2 target, int parameterId, ParameterValue value)
    {
        super.addPropertyListener((Res) target, parameterId, value);
    }

    public void changeBoolean(Copyable2 target, int parameterId, boolean value)
    {
        super.setBooleanValue((Res) target, parameterId, value);
    }

    public void setBoolean(Copyable2 target, int parameterId, boolean value)
    {
        super.setBooleanValue((Res) target, parameterId, value);
    }

    public boolean getBoolean(Copyable2 target, int parameterId)
    {
        return super.getBooleanValue((Res) target, parameterId);
    }

    protected void setBooleanField(Copyable2 target, int parameterId, boolean value)
    {
        super.setBooleanField((Res) target, parameterId, value);
    }

    public void setParameterProperty(Copyable2 source, int parameterId, ParameterValue property)
    {
        super.removePropertyListener((Res) source, parameterId, property);
    }

    public void setParameterField(Copyable2 source, int parameterId, ParameterValue field)
    {
        super.addPropertyListener((Res) source, parameterId, field);
    }

    public void setBooleanState(Copyable2 source, int stateId, boolean state)
    {
        super.setBooleanState((Res) source, stateId, state);
    }

    public void setBooleanProperty(Copyable2 source, int propertyId, boolean property)
    {
        super.setBooleanProperty((Res) source, propertyId, property);
    }

    public boolean getBooleanField(Copyable2 source, int fieldId)
    {
        return super.getBooleanField((Res) source, fieldId);
    }

    public ModelObject getObjectField(Copyable2 source, int objectId)
    {
        return super.getObjectField((Res) source, objectId);
    }

    protected void setObjectField(Copyable2 source, int objectId, ModelObject object)
    {
        super.setObjectField((Res) source, objectId, object);
    }

    public abstract void removeBooleanListener(Target target, int parameterId, ParameterValue value);

    public abstract void addBooleanListener(Target target, int parameterId, ParameterValue value);

    public abstract void changeBoolean(Target target, int parameterId, boolean value);

    public abstract void setBoolean(Target target, int parameterId, boolean value);

    public abstract boolean getBoolean(Target target, int parameterId);

    protected abstract void setBooleanField(Target target, int parameterId, boolean value);

    public abstract void changeString(Res target, int parameterId, String value);

    public abstract void changeBoolean(Res target, int parameterId, boolean value);
}
