/*
 * Base for specifiers. The generic copyNode and clone both return copySpecifier, so each subclass
 * implements only that one copy method.
 */
package com.drarovan.nitro;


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
