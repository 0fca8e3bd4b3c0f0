package com.drarovan.ramona.core;

/**
 * What an undoable action works on: it tells whether the object has unsaved changes.
 */
public interface UndoTarget {
   boolean isDirty();
}
