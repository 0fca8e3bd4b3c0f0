package com.drarovan.ramona.core;

/**
 * An action whose changes become one undo step when it is committed.
 */
public interface UndoableAction {
   /** Ends the action; false when the step could not be recorded. */
   boolean commit();
}
