package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

public abstract class NoteEditorLayerBase extends SelectionDefinition {
    /** The list the note editor layer descriptors gather their properties into (NoteEditorLayerSelection). */
    public static final List PROPERTIES = new ArrayList();

    /** The same list under the name ZoneGroupSelection reads. */
    public static final List DEFAULT_FIELDS = PROPERTIES;

    protected NoteEditorLayerBase(String name, int id)
    {
        super(name, id);
    }

    /** A list-building step, as ItemDescriptor's collectParameters: the members of the super descriptor. */
    public void addDefaultProperties(List list)
    {
        super.addDefaultProperties(list);
    }

    public abstract Class getTargetClass();

    public abstract void populateDefaults();

    public abstract ObjectParameter getCursor();

    public abstract ListSetting getSelectedItems();

    public Object invoke(AbstractTool tool, int method, List args)
    {
        return super.invoke((Res) tool, method, args);
    }

    // The ids a tool type doesn't answer are kept in the tool itself, through ItemDescriptor (called
    // on super: a tool type routes its Res forms back to these).
    protected void removeObjectObserver(AbstractTool tool, int parameter, ParameterValue value)
    {
        super.removePropertyListener((Res) tool, parameter, value);
    }

    protected void addObjectObserver(AbstractTool tool, int parameter, ParameterValue value)
    {
        super.addPropertyListener((Res) tool, parameter, value);
    }

    public void updateObject(AbstractTool tool, int parameter, ModelObject value)
    {
        super.setObjectValue((Res) tool, parameter, (Object) value);
    }

    public void setObject(AbstractTool tool, int parameter, ModelObject value)
    {
        super.setObject((Res) tool, parameter, value);
    }

    public ModelObject getObject(AbstractTool tool, int parameter)
    {
        return super.getObject((Res) tool, parameter);
    }

    protected void storeObject(AbstractTool tool, int parameter, ModelObject value)
    {
        super.setObjectField((Res) tool, parameter, value);
    }

    public void removeBooleanObserver(AbstractTool tool, int parameter, ParameterValue value)
    {
        super.removeBooleanListener((Res) tool, parameter, value);
    }

    public void addBooleanObserver(AbstractTool tool, int parameter, ParameterValue value)
    {
        super.addBooleanListener((Res) tool, parameter, value);
    }

    public void setBoolean(AbstractTool tool, int parameter, boolean value)
    {
        super.setBoolean((Res) tool, parameter, value);
    }

    public boolean getBoolean(AbstractTool tool, int parameter)
    {
        return super.getBoolean((Res) tool, parameter);
    }

    protected void storeBoolean(AbstractTool tool, int parameter, boolean value)
    {
        super.setBooleanField((Res) tool, parameter, value);
    }

    // The list members are at the ToolObject level (the tool's own level has none), and the object
    // and boolean members there and at the Res level are the bridges a tool type routes back to
    // its own forms (NoteEditorLayerSelection).

    protected void removeListObserver(ToolObject object, int parameter, ActionRef action)
    {
        super.removeListObserver((Res) object, parameter, action);
    }

    protected void addListObserver(ToolObject object, int parameter, ActionRef action)
    {
        super.addListObserver((Res) object, parameter, action);
    }

    protected void clearList(ToolObject object, int parameter)
    {
        super.clearList((Res) object, parameter);
    }

    protected void moveListItem(ToolObject object, int parameter, ModelObject item, int index, boolean isHot)
    {
        super.moveListItem((Res) object, parameter, item, index, isHot);
    }

    protected void insertListItem(ToolObject object, int parameter, ModelObject item, int index)
    {
        super.insertListItem((Res) object, parameter, item, index);
    }

    public int indexOfListItem(ToolObject object, int parameter, ModelObject item)
    {
        return super.indexOfListItem((Res) object, parameter, item);
    }

    public ModelObject getListItem(ToolObject object, int parameter, int index)
    {
        return super.getListItem((Res) object, parameter, index);
    }

    public int getListSize(ToolObject object, int parameter)
    {
        return super.getListSize((Res) object, parameter);
    }

    public List getList(ToolObject object, int parameter)
    {
        return super.getList((Res) object, parameter);
    }

    protected void storeList(ToolObject object, int parameter, List value)
    {
        super.storeListProperty((Res) object, parameter, value);
    }

    // The members a tool type doesn't answer are kept in the item itself (ItemDescriptor), as the
    // list members above.
    public Object invoke(ToolObject object, int method, List args)
    {
        return super.invokeAction((Res) object, method, args);
    }

    protected void removeObjectObserver(ToolObject object, int parameter, ParameterValue value)
    {
        super.removePropertyListener((Res) object, parameter, value);
    }

    protected void addObjectObserver(ToolObject object, int parameter, ParameterValue value)
    {
        super.addPropertyListener((Res) object, parameter, value);
    }

    public void updateObject(ToolObject object, int parameter, ModelObject value)
    {
        super.setObjectValue((Res) object, parameter, value);
    }

    public void setObject(ToolObject object, int parameter, ModelObject value)
    {
        super.setObject((Res) object, parameter, value);
    }

    public ModelObject getObject(ToolObject object, int parameter)
    {
        return super.getObject((Res) object, parameter);
    }

    protected void storeObject(ToolObject object, int parameter, ModelObject value)
    {
        super.setObjectValue((Res) object, parameter, value);
    }

    public void removeBooleanObserver(ToolObject object, int parameter, ParameterValue value)
    {
        super.removeBooleanObserver((Res) object, parameter, value);
    }

    public void addBooleanObserver(ToolObject object, int parameter, ParameterValue value)
    {
        super.addBooleanObserver((Res) object, parameter, value);
    }

    public void setBoolean(ToolObject object, int parameter, boolean value)
    {
        super.setBoolean((Res) object, parameter, value);
    }

    public boolean getBoolean(ToolObject object, int parameter)
    {
        return super.getBoolean((Res) object, parameter);
    }

    protected void storeBoolean(ToolObject object, int parameter, boolean value)
    {
        super.storeBoolean((Res) object, parameter, value);
    }

    protected void removeObjectObserver(Res res, int parameter, ParameterValue value)
    {
        super.removePropertyListener(res, parameter, value);
    }

    protected void addObjectObserver(Res res, int parameter, ParameterValue value)
    {
        super.addPropertyListener(res, parameter, value);
    }

    public void updateObject(Res res, int parameter, ModelObject value)
    {
        super.setObjectValue(res, parameter, value);
    }

    protected void storeObject(Res res, int parameter, ModelObject value)
    {
        super.setObjectValue(res, parameter, value);
    }

    /** A list-building step, as addDefaultProperties. */
    protected void populateFields(List ordinal)
    {
        collectProperties(ordinal);
    }

    /** reset under the name the tool types call, as ItemDescriptor's resetParameters. */
    public void resetFields()
    {
        reset();
    }

    /** Whether the layer's selection stays as it is; a tool type that says nothing keeps it open. */
    public boolean isFixed()
    {
        return false;
    }

    /** The item of this kind that is shared by default, as ZoneGroupSelection gives it. */
    public com.drarovan.ramona.core.ModelObject getModel()
    {
        return (ModelObject) getDefaultInstance();
    }

    /** Whether the selection may be empty; the types that forbid it say so (ClipNoteEditorLayerSelection). */
    public boolean allowsEmpty()
    {
        return true;
    }

    /** A new item of this kind, under the name the tool types give it. */
    protected ModelObject createNode()
    {
        return createInstance();
    }
}
