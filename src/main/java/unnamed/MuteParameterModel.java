/*
 * Declares, for one mute parameter, a kind getter and a copy method for each level it can be
 * viewed as: resource, document node, element, entity, parameter node, value node, toggle, switch
 * and boolean node.
 */
package unnamed;

import com.drarovan.ramona.core.ValueNode;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.ramona.core.DocumentNode;

import com.drarovan.flt.document.core.iface.Entity;

public interface MuteParameterModel {

    ItemDescriptor getItemDescriptor();

    Res copyResource();

    ElementKind getNodeKind();

    DocumentNode copyDocumentNode();

    ElementKind getElementKind();

    Element copyElement();

    Entity copyEntity();

    EntityKind getEntityKind();

    ParameterNodeKind getParameterNodeKind();

    ParameterNode copyParameterNode();

    ValueKind getValueKind();

    ValueNode copyValueNode();

    ToggleKind getToggleKind();

    ToggleNode copyToggleNode();

    SwitchKind getSwitchKind();

    SwitchNode copySwitchNode();

    BooleanKind getBooleanKind();

    BooleanNode copyBooleanNode();

    /**
     * copyModelObject and getBaseKind stand alone, without a partner.
     */
    ModelObject copyModelObject();

    BaseKind getBaseKind();
}
