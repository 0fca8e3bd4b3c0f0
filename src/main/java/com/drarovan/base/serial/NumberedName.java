package com.drarovan.base.serial;

import java.util.Objects;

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

    /**
     * Equal to another numbered name with the same number; where both numbers are 0, the names
     * decide.
     */
    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof NumberedName)) {
            return false;
        }
        final NumberedName that = (NumberedName)other;
        return id == that.id && (id != 0 || Objects.equals(name, that.name));
    }

    @Override
    public int hashCode() {
        return id != 0 ? id : Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return name == null ? String.valueOf(id) : name + " (" + id + ")";
    }
}
