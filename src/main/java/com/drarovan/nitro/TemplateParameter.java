/*
 * Base of template arguments: subclasses supply copyParameter, which both generic copy entry
 * points return.
 */
package com.drarovan.nitro;


public abstract class TemplateParameter
        extends Copyable {
    public abstract TemplateParameter copyParameter();

    @Override
    public Copyable copyNode() {
        return this.copyParameter();
    }

    @Override
    public Object clone() {
        return this.copyParameter();
    }
}
