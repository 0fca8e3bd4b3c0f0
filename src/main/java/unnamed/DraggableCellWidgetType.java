/*
 * Singleton descriptor for DraggableCellWidget that adds no properties of its own. createInstance,
 * createModelObject and createBaseItem return a widget from the bare constructor without
 * initialize, so its supplier stays null; create(Supplier) is the path that sets it.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class DraggableCellWidgetType extends BaseItemType implements WidgetBaseType, TargetType, ComponentResType, ModelObjectType {
    public static final DraggableCellWidgetType INSTANCE = new DraggableCellWidgetType();

    protected DraggableCellWidget createInstance() {
        return new DraggableCellWidget();
    }

    @Override
    public Class getItemClass() {
        return DraggableCellWidget.class;
    }

    @Override
    public void register() {
        registerUnder(BaseItemType.ROOT);
    }

    @Override
    protected void collectProperties(java.util.List propertyTypes) {
        super.collectProperties(propertyTypes);
    }

    @Override
    public void finishRegistration() {
        super.finishRegistration();
    }

    private DraggableCellWidgetType() {
        super("draggable_cell_widget", 3388);
    }

    @Override
    protected ModelObject createModelObject() {
        return createInstance();
    }

    @Override
    protected BaseItem createBaseItem() {
        return createInstance();
    }
}
