package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public interface ClipEditWidgetModel {

    PathConnector getModel();

    ItemDescriptor getTypeRef();

    ViewBase getStateView();

    Res getWidget();

    TypeInfo getTypeInfo();

    AbstractMatrixNoteLaneController getWidgetImpl();

    BaseItemType getKind();

    BaseItem getController();

    CellWidgetBase getMeta();

    ViewBase getView();

    Target getPanel();

    AbstractSpec getSpec();

    ItemLink getHandle();

    ModelObject getTarget();

    ItemFactory getInfo();

    void finishCreate();

    boolean getHost();

}
