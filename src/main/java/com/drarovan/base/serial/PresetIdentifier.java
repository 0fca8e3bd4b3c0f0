/*
 * Immutable pair of a preset's id and name, both fixed when constructed.
 */
package com.drarovan.base.serial;

/**
 * Identifies a preset: its id and its name.
 */
public final class PresetIdentifier {

    private final String id;
    private final String name;

    public PresetIdentifier(final String id, final String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Gives the name, then the id in brackets, e.g. "Bass [b2]"; a null part prints as null.
        return name + " [" + id + "]";
    }
}
