package com.drarovan.base.serial.file;

import com.drarovan.base.serial.ClassIdentifier;

import unnamed.AtomPreset;

/**
 * A converter step that changes each object of its classes in place; the document the object
 * belongs to comes with it.
 */
public abstract class ClassUpgrader extends TimestampConversion {

    protected ClassUpgrader(final long version, final ClassIdentifier[] classes) {
        super(version, classes);
    }

    @Override
    protected void convertObject(final AtomPreset document, final AtomPreset object)
        throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException {
        upgrade(document, object);
    }

    /**
     * The change to one object of this step's classes, the second argument; the first is its
     * document.
     */
    protected abstract void upgrade(AtomPreset document, AtomPreset object)
        throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException;
}
