package com.drarovan.ramona.core;

/**
 * A model object as seen by one group of its users; every {@link ModelObject} is one.
 */
public interface CoreObject extends Callback, unnamed.TypedObject, unnamed.SerializableObject {
}
