package com.drarovan.flt.app;

/**
 * What the application makes from a numeric id (MainApplication.createDescriptor). The model's
 * descriptors share the name in the package unnamed, but that one is an interface the document
 * nodes implement and is never made with new.
 */
public class Descriptor {
    private final int id;

    public Descriptor(int id) {
        this.id = id;
    }
}
