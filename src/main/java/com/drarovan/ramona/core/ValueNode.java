package com.drarovan.ramona.core;

/**
 * The value node type its users pass around: the root of the model's node line (HierarchyNode, so
 * parameters and documents are value nodes, as their copyValueNode methods return them) and of the
 * plain value bases. None of its members is called yet.
 */
public class ValueNode {
}
