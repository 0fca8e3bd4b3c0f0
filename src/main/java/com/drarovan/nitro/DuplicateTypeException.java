/*
 * Compiler error for a type declared twice, reported at that type's location.
 */
package com.drarovan.nitro;


class DuplicateTypeException
        extends CompilerException {
    DuplicateTypeException(Type type) {
        super(type.getLocation(), "Duplicate type: " + type.toSource());
    }
}
