/*
 * Interface of a rack chain that gives its children, its chain parent, container parent and parent
 * node, and the device resource or model object at an index or first. It also makes copies of
 * itself under several types, and gives its handlers, edit context, focused item and selected
 * items, which the select method sets from a collection.
 */
package unnamed;

import java.util.Collection;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public interface RackChain {
    List getChildren();

    ResType getResType();

    ChainParent getChainParent();

    Res getDeviceResAt(int index);

    Res getFirstDeviceRes();

    Res copyRes();

    DeviceContainerType getDeviceContainerType();

    DeviceContainer copyDeviceContainer();

    ContainerParent getContainerParent();

    ModelObject getDeviceObjectAt(int index);

    ModelObject getFirstDeviceObject();

    SelectionTargetType getSelectionTargetType();

    RackChain copySelectionTarget();

    ModelObject copyModelObject();

    ModelObjectType getModelObjectType();

    ParentNode getParentNode();

    ChainItem getFirstChainItem();

    ChainHandler[] getHandlers();

    EditContext getEditContext();

    ObjectHandler[] getObjectHandlers();

    void select(Collection collection);

    Binding2 getFocusedItem();

    List getSelectedItems();
}
