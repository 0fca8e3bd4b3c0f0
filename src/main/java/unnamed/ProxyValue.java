/*
 * Reads a proxy's descriptor and schemas, and copies it as proxy, value object or document node.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentNode;

public interface ProxyValue {
    ItemDescriptor getDescriptor();

    TypeSchema getSchema();

    ProxyBase copyProxy();

    WorkflowModeSchema getModeSchema();

    ValueObject copyValueObject();

    DocumentNode copyNode();
}
