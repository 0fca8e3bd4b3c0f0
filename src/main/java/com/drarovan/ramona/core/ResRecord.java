package com.drarovan.ramona.core;

/**
 * A record that a descriptor makes for its kind of item: a model object whose values the
 * descriptor reaches by field id.
 */
public abstract class ResRecord extends ModelObject {
}
