package com.drarovan.base.serial;

/**
 * The field a written value belongs to; a FieldId is one.
 */
public interface FieldDescriptor {
}
