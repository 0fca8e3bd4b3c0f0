package unnamed;

/**
 * Base of the widget types that edit one mapping resource (NoteMappingWidget): the type-descriptor
 * reading of the AbstractWidget, whose name keeps the widget-node reading.
 */
public abstract class MappingWidgetType extends BaseItemType {
    protected MappingWidgetType(String name, int id)
    {
        super(name, id);
    }

    public abstract boolean isSelectable();

    public abstract ObjectParameter getMappingParam();

    protected abstract com.drarovan.ramona.core.ModelObject createModelObject();

    protected abstract BaseItem createItemBase();
}
