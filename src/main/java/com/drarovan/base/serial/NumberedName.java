package com.drarovan.base.serial;

/**
 * A serialized thing known by its number and, where known, its name; written as the name with the number, or the
 * number alone.
 */
public abstract class NumberedName {

    private final int id;
    private final String name;

    protected NumberedName(final int id, final String name) {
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
