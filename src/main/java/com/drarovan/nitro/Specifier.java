package com.drarovan.nitro;

import com.drarovan.ramona.core.Copyable;

/**
 * Base for declaration specifiers; every copy path goes through copySpecifier.
 */
abstract class Specifier extends Copyable {
    public abstract Specifier copySpecifier();

    @Override
    public Copyable copyNode() {
        return copySpecifier();
    }

    @Override
    public Object clone() {
        return copySpecifier();
    }
}
