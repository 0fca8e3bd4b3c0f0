package com.drarovan.ramona.core;

import unnamed.ItemFactory;

/**
 * What the type of a model object tells about the state of the object.
 */
public final class ObjectState {
    private ObjectState() {
    }

    /**
     * True when the object's type is transient: the object is dropped rather than kept, and its
     * changes make no undo steps.
     */
    public static boolean isTransient(final Callback object) {
        final ItemFactory type = object.getObject().getTypeInfo();
        return type != null && type.isTransient();
    }
}
