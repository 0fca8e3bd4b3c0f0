package com.drarovan.ramona.core;

/**
 * A reference from a model object to another item, held as the value of an object parameter
 * (for example the colours of a meter style, which refer to a clip or track colour).
 */
public interface ItemRef {
}
