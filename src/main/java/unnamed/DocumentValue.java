/*
 * Declares getters for a value's descriptors, device panel and item factory, plus copy methods
 * typed as Res, DocumentNode, CopyableNode and ModelObject.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.ramona.core.DocumentNode;

public interface DocumentValue {

    ItemDescriptor getItemDescriptor();

    Res copyResource();

    NodeDescriptor getNodeDescriptor();

    DocumentNode copyDocumentNode();

    DevicePanel getDevicePanel();

    CopyableNode copyNode();

    ModelObject copyModelObject();

    ItemFactory getItemFactory();
}
