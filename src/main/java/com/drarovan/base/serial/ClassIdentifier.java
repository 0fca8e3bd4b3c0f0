package com.drarovan.base.serial;

/**
 * Identifies a serialized class by its number and, where known, its qualified name (for example
 * 212, "float_core.audio_note_event").
 */
public class ClassIdentifier extends NumberedName {

    public ClassIdentifier(final int id, final String name) {
        super(id, name);
    }
}
