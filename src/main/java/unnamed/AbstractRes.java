package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class AbstractRes extends ItemDescriptor {
    protected Object properties;

    protected AbstractRes(String name, int id)
    {
        super(name, id);
    }

    public abstract void prepare();

    public abstract boolean hasDefaultInstance();

    public abstract ModelObject getDefaultInstance();

    public abstract Object invokeAction(Res res, int n, List list);

    protected abstract void addListListener(Res res, int n, ActionRef actionRef);

    protected abstract void removeListListener(Res res, int n, ActionRef actionRef);

    protected abstract void clearList(Res res, int n);

    protected abstract void setListItem(Res res, int n, ModelObject modelObject, int n2, boolean b);

    protected abstract void insertListItem(Res res, int n, ModelObject modelObject, int n2);

    public abstract int indexOfListItem(Res res, int n, ModelObject modelObject);

    public abstract ModelObject getListItem(Res res, int n, int n2);

    public abstract int getListSize(Res res, int n);

    public abstract List getList(Res res, int n);

    protected abstract void setList(Res res, int n, List list);

    public abstract Object type();

    public abstract void validate() throws InvariantFailedException;

    public abstract ModelHandle getBaseModel();

    public abstract ItemModel getItemModel();

    public abstract com.drarovan.ramona.core.Res getRes();

    public abstract AbstractWidget getWidgetFactory();

    public abstract AbstractRes getAsAbstractRes();

    public abstract PanelFactory getPanelFactory();

    public abstract ResHandle getResHandle();

    public abstract EditorFactory getEditorFactory();

    public abstract ResBase getResBase();

    public abstract BaseItemType getItemType();

    public abstract BaseItem getItemBase();

    public abstract CellWidgetBase getCellWidget();

    public abstract ItemAccess getItemAccess();

    public abstract WidgetSpec getWidgetSpec();

    public abstract Target getTarget();

    public abstract AbstractSpec getAbstractSpec();

    public abstract ItemLink getItemLink();

    public abstract com.drarovan.ramona.core.ModelObject getModelObject();

    public abstract ItemFactory getItemFactory();

    public abstract ModelRef getModelRef();

    public abstract ItemDescriptor getDescriptor();

    public abstract void addDefaultSettings();

    protected abstract void addSettings(List list);

    public abstract Class getResClass();

    public abstract boolean isRecordable();

    public abstract ModelObject getDefaultRes();

    public abstract Object invoke(Res res, int k, List list);

    protected abstract void removeItem(Res res, int k, ListListener listener);

    protected abstract void setItemFlag(Res res, int k, ModelObject item, int i, boolean flag);

    protected abstract void setItem(Res res, int k, ModelObject item, int i);

    public abstract int indexOf(Res res, int k, ModelObject item);

    public abstract ModelObject getItem(Res res, int k, int i);

    public abstract int getCount(Res res, int k);

    public abstract void completeInitialization();

    public abstract boolean isInitialized();

    protected abstract void addItem(Res res, int k, ListListener listener);

    protected abstract void reset(Res res, int k);

    public abstract ModelObject newInstance();
}
