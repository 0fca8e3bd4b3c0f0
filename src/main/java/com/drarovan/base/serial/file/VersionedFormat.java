package com.drarovan.base.serial.file;

import com.drarovan.base.serial.ClassIdentifier;

/**
 * A file upgrader that brings the objects of its classes to a numbered format version.
 */
public abstract class VersionedFormat extends FileUpgrader {

    protected VersionedFormat(final long version, final ClassIdentifier[] classes) {
        super(version, classes);
    }
}
