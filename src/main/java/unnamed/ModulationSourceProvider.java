/*
 * A model view node that can check its invariants and that pairs a type getter with a copy method
 * at each level it belongs to: item, described type, property host, view node, reference node,
 * property node, node and object.
 */
package unnamed;


import com.drarovan.ramona.core.ModelObject;

import com.drarovan.ramona.core.ModelNode;

import com.drarovan.ramona.core.ModelItem;

import com.drarovan.ramona.core.InvariantFailedException;

public interface ModulationSourceProvider extends ModelViewNode {

    /**
     * Throws InvariantFailedException when the node's state breaks a rule of the model.
     */
    void checkInvariants() throws InvariantFailedException;

    ModelItemType getItemType();

    ModelItem copyItem();

    Described2 getDescribedType();

    BooleanPropertyHost copyPropertyHost();

    ViewNodeType getViewNodeType();

    ModelViewNode copyViewNode();

    ReferenceNodeType getReferenceNodeType();

    ReferenceNode copyReferenceNode();

    PropertyNodeType getPropertyNodeType();

    PropertyNode copyPropertyNode();

    ModelNodeType getNodeType();

    ModelNode copyNode();

    ModelObject copyObject();

    ModelObjectType getObjectType();
}
