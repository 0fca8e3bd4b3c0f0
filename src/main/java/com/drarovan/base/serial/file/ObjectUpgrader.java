package com.drarovan.base.serial.file;

import com.drarovan.base.serial.ClassIdentifier;
import com.drarovan.base.serial.FieldId;

import unnamed.AtomPreset;

/**
 * A converter step that copies a key derived from nested child objects within each object of its
 * classes.
 */
public abstract class ObjectUpgrader extends TimestampConversion {

    protected ObjectUpgrader(final long version, final ClassIdentifier[] classes) {
        super(version, classes);
    }

    @Override
    protected void convertObject(final AtomPreset document, final AtomPreset object)
        throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException {
        copyDerivedKey(document, object);
    }

    protected abstract void copyDerivedKey(AtomPreset document, AtomPreset object)
        throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException;

    /**
     * The child preset under the key; null when the parent is null, or when there is no such child
     * and it isn't required, so lookups can be chained.
     */
    protected AtomPreset getChild(final AtomPreset preset, final FieldId key, final boolean required)
        throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
        if (preset == null) {
            return null;
        }
        return (AtomPreset)findElement(preset, key, AtomPreset.class, required);
    }
}
