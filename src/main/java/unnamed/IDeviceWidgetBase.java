package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A device widget in the roles the widget system gives it (widget, component, layout, renderer,
 * painter, serialized object) and its kind in each of them.
 */
public interface IDeviceWidgetBase {
    BooleanPropertyHost asWidget();

    BooleanTarget asComponent();

    ItemAccess asLayout();

    Target asRenderer();

    ItemLink asPainter();

    ModelObject asSerializable();

    Described2 getBaseType();

    Tagged2 getModelType();

    CellWidgetBase getLayoutType();

    WidgetSpec getRenderType();

    AbstractSpec getPaintType();

    ItemFactory getSourceType();

    ItemDescriptor getStateType();
}
