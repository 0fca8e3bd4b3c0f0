package com.drarovan.base.serial.file;

import com.drarovan.base.serial.ClassIdentifier;
import com.drarovan.base.serial.FieldId;

import unnamed.AtomPreset;

/**
 * A format migration of atoms, which reads their numeric fields.
 */
public abstract class AtomMigrator extends FormatMigration {

    protected AtomMigrator(final long version, final ClassIdentifier[] classes) {
        super(version, classes);
    }

    /**
     * Whether the migrator is the newest of its kind, so no later one replaces it.
     */
    protected abstract boolean isCurrent();

    protected int getIntField(final AtomPreset preset, final FieldId key)
        throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
        return ((Integer)findElement(preset, key, Integer.class, true)).intValue();
    }
}
