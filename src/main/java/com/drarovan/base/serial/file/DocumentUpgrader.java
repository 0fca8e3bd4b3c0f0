package com.drarovan.base.serial.file;

import com.drarovan.base.serial.ClassIdentifier;

import unnamed.AtomPreset;

/**
 * A converter step that upgrades each object of its classes with the whole document at hand.
 */
public abstract class DocumentUpgrader extends TimestampConversion {

    protected DocumentUpgrader(final long version, final ClassIdentifier[] classes) {
        super(version, classes);
    }

    @Override
    protected void convertObject(final AtomPreset document, final AtomPreset object)
        throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException {
        upgradeDocument(document, object);
    }

    protected abstract void upgradeDocument(AtomPreset document, AtomPreset object)
        throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException;
}
