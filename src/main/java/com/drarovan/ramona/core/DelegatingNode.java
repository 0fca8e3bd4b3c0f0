package com.drarovan.ramona.core;

/**
 * A node that passes its work on to another object: the resource or view owner it is made for.
 */
public class DelegatingNode {

    private final Object delegate;

    public DelegatingNode(final Object delegate) {
        this.delegate = delegate;
    }

    /** The object this node passes its work on to. */
    public Object getDelegate() {
        return delegate;
    }
}
