package com.drarovan.base.serial;

/**
 * Identifies a serialized class by its number and, where known, its qualified name (for example
 * 212, "float_core.audio_note_event").
 */
public class ClassIdentifier {

    private final int id;
    private final String name;

    public ClassIdentifier(final int id, final String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    /**
     * The qualified name, or null when only the number is known.
     */
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name == null ? String.valueOf(id) : name + " (" + id + ")";
    }
}
