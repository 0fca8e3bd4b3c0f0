package com.drarovan.ramona.core;

/**
 * The value node type its users pass around; none of its members is called yet.
 */
public class ValueNode {
}
