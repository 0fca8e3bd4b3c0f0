package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractRes extends ItemDescriptor {
    /** The members every resource type shares; addDefaultSettings fills it through addSettings. */
    public static final List allSettings = new ArrayList();

    protected Object properties;

    protected AbstractRes(String name, int id)
    {
        super(name, id);
    }

    public abstract boolean hasDefaultInstance();

    public abstract ModelObject getDefaultInstance();

    public abstract Object invokeAction(Res res, int n, List list);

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

    public abstract Class getResClass();

    public abstract boolean isRecordable();

    public abstract ModelObject getDefaultRes();

    // List members this kind does not declare belong to the super descriptor.
    protected void removeItem(final Res res, final int k, final ListListener listener) {
        ((AbstractRes) superDescriptorFor(k, AbstractRes.class)).removeItem(res, k, listener);
    }

    public abstract void completeInitialization();

    public abstract boolean isInitialized();

    protected void addItem(final Res res, final int k, final ListListener listener) {
        ((AbstractRes) superDescriptorFor(k, AbstractRes.class)).addItem(res, k, listener);
    }

    protected void reset(final Res res, final int k) {
        ((AbstractRes) superDescriptorFor(k, AbstractRes.class)).reset(res, k);
    }

    /** A new item of this kind (the descriptor's createInstance, which subclasses may answer instead). */
    public ModelObject newInstance() {
        return createInstance();
    }
}
