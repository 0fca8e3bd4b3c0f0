package com.drarovan.ramona.core;

/**
 * The value of an object field of a model object, as a descriptor reads and writes it by field id:
 * a panel item's target or color, for instance.
 */
public interface ModelValue {
}
