package com.drarovan.base.serial;

/**
 * How a reference to an object is stored in a document: no object, the object itself, a reference
 * to an object outside the document, or a reference to an object read earlier in it.
 */
public enum ReferenceKind {
    NULL_OBJECT,
    OBJECT,
    EXTERNAL_OBJECT_REFERENCE,
    RELATIVE_REFERENCE
}
