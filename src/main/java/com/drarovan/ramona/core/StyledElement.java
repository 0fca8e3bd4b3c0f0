package com.drarovan.ramona.core;

/**
 * The styled element type its users pass around; none of its members is called yet.
 */
public interface StyledElement {
}
