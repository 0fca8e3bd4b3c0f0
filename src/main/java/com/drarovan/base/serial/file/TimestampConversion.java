package com.drarovan.base.serial.file;

import com.drarovan.base.serial.ClassIdentifier;
import com.drarovan.base.serial.FieldId;

import java.util.ArrayList;

import unnamed.AtomPreset;

/**
 * A step of a file format's converter chain, known by the version (a count in the older steps, a
 * timestamp in the later ones) that a document has once the step is applied. A bare step of this
 * class only marks that version; the steps of the subclasses hand each object of one of their
 * classes, with the document it belongs to, to their own change.
 */
public class TimestampConversion {

    private final long version;
    private final ClassIdentifier[] classes;

    public TimestampConversion(final long version) {
        this(version, new ClassIdentifier[0]);
    }

    protected TimestampConversion(final long version, final ClassIdentifier[] classes) {
        this.version = version;
        this.classes = classes;
    }

    /**
     * Applies this step to every object of the document, the document itself included, whose
     * class is one of this step's classes.
     */
    public void convert(final AtomPreset document)
        throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException,
        PropertyAlreadyExistsException {
        convertTree(document, document);
    }

    private void convertTree(final AtomPreset document, final AtomPreset object)
        throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException {
        final ClassIdentifier objectClass = object.getClassId();
        for (final ClassIdentifier classId : classes) {
            // A nonzero number takes precedence; a class given without one is known by its name.
            if (classId.getId() != 0 ? classId.getId() == objectClass.getId()
                : classId.getName().equals(objectClass.getName())) {
                convertObject(document, object);
                break;
            }
        }
        // A copy, so a step may add or drop children of the object it changes.
        for (final AtomPreset child : new ArrayList<>(object.getChildren().values())) {
            convertTree(document, child);
        }
    }

    /**
     * The change a subclass makes to one object of its classes; a bare step has no classes, so
     * this is reached only through a subclass.
     */
    protected void convertObject(final AtomPreset document, final AtomPreset object)
        throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException {
    }

    /**
     * The value or child preset stored under the key, or null when there is none and it isn't
     * required.
     */
    protected Object findElement(final AtomPreset preset, final FieldId key, final Class<?> type, final boolean required)
        throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
        Object element = preset.getValue(key);
        if (element == null) {
            element = preset.getChild(key);
        }
        if (element == null) {
            if (required) {
                throw new MissingPropertyElementException("Missing property " + key + " in " + preset.getClassId());
            }
            return null;
        }
        if (!type.isInstance(element)) {
            throw new IncorrectPropertyElementTypeException("Property " + key + " in " + preset.getClassId()
                + " is a " + element.getClass().getSimpleName() + ", not a " + type.getSimpleName());
        }
        return element;
    }
}
