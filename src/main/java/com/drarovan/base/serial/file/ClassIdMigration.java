package com.drarovan.base.serial.file;

import com.drarovan.base.serial.ClassIdentifier;

/**
 * A format migration that gives the objects of its classes another class.
 */
public abstract class ClassIdMigration extends FormatMigration {

    protected ClassIdMigration(final long version, final ClassIdentifier[] classes) {
        super(version, classes);
    }
}
