package com.drarovan.ramona.core;

/**
 * The undo section type its users pass around; none of its members is called yet.
 */
public interface UndoSection {
}
