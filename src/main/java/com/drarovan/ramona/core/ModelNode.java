package com.drarovan.ramona.core;

/**
 * A model object as seen by one group of its users; every {@link ModelObject} is one.
 */
public interface ModelNode extends Res, unnamed.DataNode {
}
