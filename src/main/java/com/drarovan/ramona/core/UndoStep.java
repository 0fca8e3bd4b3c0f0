package com.drarovan.ramona.core;

/**
 * An option of an undoable action.
 */
public interface UndoStep {
}
