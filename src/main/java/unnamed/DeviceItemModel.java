package unnamed;

import com.drarovan.flt.document.core.master.device.BundleNode;
import com.drarovan.flt.document.core.master.device.BundleNodeType;
import com.drarovan.flt.document.core.master.device.DeviceNodeType;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

/**
 * A device item as each level of the model sees it: the item's type descriptor at that level, and
 * the item as an object of that level.
 */
public interface DeviceItemModel {
    DeviceNodeType getDeviceNodeType();

    /** A copy of this item, as a device (DeviceBase4 narrows it to its DeviceNode). */
    ModelObject asDevice();

    BundleNodeType getSettings();

    BundleNode asBundle();

    ModelNodeType getModelNodeType();

    ModelNode asModelNode();

    GraphNodeType getGraphNodeType();

    GraphNode asGraphNode();

    TreeNodeType getTreeNodeType();

    TreeNode asTreeNode();

    DataNodeType getDataNodeType();

    DataNode asDataNode();

    ModelObject asRecord();

    ModelObjectType getModelObjectType();
}
