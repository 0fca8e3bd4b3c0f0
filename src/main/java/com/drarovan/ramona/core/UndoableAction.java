package com.drarovan.ramona.core;

/**
 * An action whose changes become one undo step when it is committed.
 */
public interface UndoableAction {
   /** Opens the action on a target under a label; false when it cannot start. */
   boolean begin(Object target, String label);

   /** Ends the action; false when the step could not be recorded. */
   boolean commit();
}
