/*
 * Hands each object of this step's classes to migrate, which a subclass supplies; the version and
 * class list go unchanged to the TimestampConversion base.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.ClassIdentifier;

import unnamed.AtomPreset;

/**
 * A converter step that migrates each object of its classes within the document.
 */
public abstract class FormatMigration extends TimestampConversion {

    protected FormatMigration(final long version, final ClassIdentifier[] classes) {
        super(version, classes);
    }

    @Override
    protected void convertObject(final AtomPreset document, final AtomPreset object)
        throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException {
        // migrate gets the whole document along with the object, so a step can consult other
        // objects; any exception it throws leaves convertObject unchanged.
        migrate(document, object);
    }

    protected abstract void migrate(AtomPreset document, AtomPreset object)
        throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException;
}
