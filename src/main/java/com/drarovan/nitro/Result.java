package com.drarovan.nitro;

/**
 * Base of the debug-info metadata that describes a type (basic, derived, composite or subroutine
 * type): what a type gives back when the module asks it for its metadata, and what other metadata
 * refers to by its index.
 */
public abstract class Result extends MetadataNode {
    Result(final int index) {
        super(index);
    }
}
