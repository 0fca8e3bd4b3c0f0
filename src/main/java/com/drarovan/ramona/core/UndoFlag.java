package com.drarovan.ramona.core;

/**
 * The undo flag type its users pass around; none of its members is called yet.
 */
public interface UndoFlag {
}
