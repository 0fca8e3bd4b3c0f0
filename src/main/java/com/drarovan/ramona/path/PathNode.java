package com.drarovan.ramona.path;

/**
 * The path node type its users pass around; none of its members is called yet.
 */
public interface PathNode {
}
