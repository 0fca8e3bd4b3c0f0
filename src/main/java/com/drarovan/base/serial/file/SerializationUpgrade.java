package com.drarovan.base.serial.file;

import com.drarovan.base.serial.ClassIdentifier;
import com.drarovan.base.serial.FieldId;

import unnamed.AtomPreset;

/**
 * A converter step that reconciles stored state fields of each object of its classes.
 */
public abstract class SerializationUpgrade extends TimestampConversion {

    protected SerializationUpgrade(final long version, final ClassIdentifier[] classes) {
        super(version, classes);
    }

    @Override
    protected void convertObject(final AtomPreset document, final AtomPreset object)
        throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException {
        reconcileRecordState(document, object);
    }

    protected abstract void reconcileRecordState(AtomPreset document, AtomPreset object)
        throws IncorrectPropertyElementTypeException, MissingPropertyElementException;

    /**
     * The value stored under the key, which must be there.
     */
    protected Object getField(final AtomPreset preset, final FieldId key)
        throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
        return findElement(preset, key, Object.class, true);
    }
}
