package com.drarovan.ramona.core;

/**
 * The copyable object type its users pass around; none of its members is called yet.
 */
public interface CopyableObject {
}
