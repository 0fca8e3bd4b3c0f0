package com.drarovan.ramona.core;

/**
 * The value property group type its users pass around; none of its members is called yet.
 */
public interface ValuePropertyGroup {
}
