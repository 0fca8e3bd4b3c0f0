/*
 * Can be destroyed, and gives a meta type and a duplicate as a resource, a value parameter and a
 * value node, plus a duplicate data object and its meta type.
 */
package unnamed;

import com.drarovan.ramona.core.ValueNode;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.DataObject;

public interface UuidValueHolder {

    void destroy();

    ResourceMetaType getResourceMetaType();

    Res duplicateResource();

    ValueParameterMetaType getValueParameterMetaType();

    ValueParameter duplicateValueParameter();

    ValueNodeMetaType getNodeMetaType();

    ValueNode duplicateNode();

    DataObject duplicateDataObject();

    MetaType getMetaType();
}
