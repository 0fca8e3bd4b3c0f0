package com.drarovan.base.serial;

/**
 * Identifies a serialized field (property) by its number and, where known, its name.
 */
public class FieldId {

    private final int id;
    private final String name;

    public FieldId(final int id) {
        this(null, id);
    }

    public FieldId(final String name, final int id) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    /**
     * The name, or null when only the number is known.
     */
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name == null ? String.valueOf(id) : name + " (" + id + ")";
    }
}
