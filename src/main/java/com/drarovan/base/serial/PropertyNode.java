package com.drarovan.base.serial;

/**
 * The property a stored value is written under; a FieldId is one.
 */
public interface PropertyNode {
}
