package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

public abstract class NoteEditorLayerBase extends ItemDescriptor {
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
        collectProperties(list);
    }

    public abstract Class getTargetClass();

    public abstract void populateDefaults();

    public abstract ObjectParameter getCursor();

    public abstract ListSetting getSelectedItems();

    public abstract Object invoke(AbstractTool tool, int method, List args);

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

    public abstract void setObject(AbstractTool tool, int parameter, ModelObject value);

    public abstract ModelObject getObject(AbstractTool tool, int parameter);

    protected abstract void storeObject(AbstractTool tool, int parameter, ModelObject value);

    public abstract void removeBooleanObserver(AbstractTool tool, int parameter, ParameterValue value);

    public abstract void addBooleanObserver(AbstractTool tool, int parameter, ParameterValue value);

    public abstract void setBoolean(AbstractTool tool, int parameter, boolean value);

    public abstract boolean getBoolean(AbstractTool tool, int parameter);

    protected abstract void storeBoolean(AbstractTool tool, int parameter, boolean value);

    protected abstract void removeListObserver(ToolObject object, int parameter, ActionRef action);

    protected abstract void addListObserver(ToolObject object, int parameter, ActionRef action);

    protected abstract void clearList(ToolObject object, int parameter);

    protected abstract void moveListItem(ToolObject object, int parameter, ModelObject item, int index, boolean isHot);

    protected abstract void insertListItem(ToolObject object, int parameter, ModelObject item, int index);

    public abstract int indexOfListItem(ToolObject object, int parameter, ModelObject item);

    public abstract ModelObject getListItem(ToolObject object, int parameter, int index);

    public abstract int getListSize(ToolObject object, int parameter);

    public abstract List getList(ToolObject object, int parameter);

    protected abstract void storeList(ToolObject object, int parameter, List value);

    public abstract void addDefaults();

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

    public abstract Class getPresetClass();

    public abstract boolean isSelectable();

    public abstract boolean isFixed();

    public abstract ObjectParameter getCursorSpec();

    public abstract ListSetting getSelectedItemsSpec();

    public abstract com.drarovan.ramona.core.ModelObject getModel();

    protected abstract com.drarovan.ramona.core.ModelObject newModel();

    public abstract boolean allowsEmpty();

    protected abstract ModelObject createNode();
}
