package com.drarovan.base.serial.file;

import com.drarovan.base.serial.ClassIdentifier;
import com.drarovan.base.serial.FieldId;

import unnamed.AtomPreset;

/**
 * A converter step that upgrades each object of its classes within the document, reading and
 * writing the object's text properties.
 */
public abstract class FileUpgrader extends TimestampConversion {

    protected FileUpgrader(final long version, final ClassIdentifier[] classes) {
        super(version, classes);
    }

    @Override
    protected void convertObject(final AtomPreset document, final AtomPreset object)
        throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException {
        upgrade(document, object);
    }

    /**
     * Upgrades one object; unless a step overrides it, this checks the object's properties.
     */
    protected void upgrade(final AtomPreset document, final AtomPreset object)
        throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
        checkProperty(document, object);
    }

    /**
     * Checks and mends the properties of one object; a step overrides either this or upgrade.
     */
    protected void checkProperty(final AtomPreset document, final AtomPreset object)
        throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
    }

    protected String readString(final AtomPreset preset, final FieldId key, final String defaultValue)
        throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
        final String value = (String)findElement(preset, key, String.class, false);
        return value == null ? defaultValue : value;
    }

    protected void writeString(final AtomPreset preset, final FieldId key, final String value) {
        preset.setValue(key, value);
    }
}
