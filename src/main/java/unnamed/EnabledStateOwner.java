/*
 * Declares the accessors an enabled-state owner exposes: its descriptor, resource, widget type,
 * panel, spec, link, view target and model node, among other roles.
 */
package unnamed;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.Res;

public interface EnabledStateOwner {
    ItemDescriptor getDescriptor();

    Res getResource();

    WidgetType getWidgetType();

    PanelBase getPanel();

    Described getDescribed();

    BooleanHost getBooleanHost();

    Tagged getTagged();

    BooleanTarget getBooleanTarget();

    CellWidget getCellWidget();

    ItemAccess getItemAccess();

    ViewNode getTarget();

    ComponentSpec getSpec();

    ComponentLink getLink();

    ModelNode getModel();
}
