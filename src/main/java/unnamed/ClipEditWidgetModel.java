/*
 * Gives access to a path connector, type info, view and target model object, plus a finishing step
 * after creation.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public interface ClipEditWidgetModel {

    PathConnector getModel();

    TypeInfo getTypeInfo();

    ViewBase getView();

    ModelObject getTarget();

    void finishCreate();

    boolean getHost();
}
