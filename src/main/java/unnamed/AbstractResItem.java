package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * A resource widget: an item of a view bound to the model whose resource it shows (the mapping
 * resources built on AbstractMappingRes, their descriptor a widget type). Not AbstractRes, the name
 * the resource descriptors bear.
 */
public abstract class AbstractResItem extends BaseItem {
    /** The model the resource shows, once bound. */
    private ModelRef model;

    protected AbstractResItem() {
    }

    /** Binds the resource to the model whose resource it shows; the first step of its init. */
    protected void bind(final ModelRef model) {
        this.model = model;
    }

    /** The model the resource was bound to, null before it is bound. */
    public ModelRef getModelRef() {
        return model;
    }

    /** The widget the resource shows its model's content in, built from the bound model. */
    protected abstract Target createContext();

    public abstract ModelHandle getBaseModel();

    public abstract ItemModel getItemModel();

    public abstract Res getRes();

    public abstract MappingWidgetType getWidgetFactory();

    public abstract AbstractResItem getAsAbstractRes();

    public abstract PanelFactory getPanelFactory();

    public abstract ResHandle getResHandle();

    public abstract EditorFactory getEditorFactory();

    public abstract ResBase getResBase();

    public abstract BaseItemType getItemType();

    public abstract BaseItem getItemBase();

    public abstract Target getTarget();

    public abstract com.drarovan.ramona.core.ModelObject getModelObject();
}
