package com.drarovan.ramona.core;

/**
 * The slot bank type its users pass around; none of its members is called yet.
 */
public interface SlotBank {
}
