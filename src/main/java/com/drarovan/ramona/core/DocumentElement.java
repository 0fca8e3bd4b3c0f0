package com.drarovan.ramona.core;

/**
 * A model object as the element a document node sits under (a toggle node's parent element);
 * every {@link ModelObject} is one.
 */
public interface DocumentElement extends Res {
}
