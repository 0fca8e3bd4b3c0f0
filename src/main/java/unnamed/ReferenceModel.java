package unnamed;

/**
 * Implemented by DeviceReference, the only file that names it: a connection that is copied whole
 * and read as a reference, so it is a {@link CopyableModel}. It answers with its type and a copy
 * of itself at each level of its hierarchy (reference, node, bounded object, base).
 */
public interface ReferenceModel extends CopyableModel {
    ReferenceType getReferenceType();

    Reference copyAsReference();

    NodeType getNodeType();

    com.drarovan.ramona.core.Node copyAsNode();

    BoundedType getBoundedType();

    BaseType getBaseType();

    AbstractBase copyAsBase();
}
