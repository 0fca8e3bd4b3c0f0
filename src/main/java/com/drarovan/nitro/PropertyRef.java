package com.drarovan.nitro;

/**
 * What a Nitro property refers to for its kind: the descriptor of the property type.
 */
public interface PropertyRef {
}
