/*
 * Base for migration steps built from a version and class identifiers; subclasses read a preset's
 * properties through readProperty.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.ClassIdentifier;
import com.drarovan.base.serial.FieldId;

import unnamed.AtomPreset;

/**
 * A format migration that rewrites properties of the objects of its classes.
 */
public abstract class PropertyMigration extends FormatMigration {

    protected PropertyMigration(final long version, final ClassIdentifier[] classes) {
        super(version, classes);
    }

    /**
     * Passes its arguments unchanged to the inherited findElement and returns whatever it yields.
     */
    protected Object readProperty(final AtomPreset preset, final FieldId key, final Class<?> type, final boolean required)
        throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
        return findElement(preset, key, type, required);
    }
}
