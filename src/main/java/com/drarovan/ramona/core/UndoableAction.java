package com.drarovan.ramona.core;

/**
 * An action whose changes become one undo step when it is committed.
 */
public interface UndoableAction {
   /** Opens the action on a target under a label; false when it cannot start. */
   boolean begin(Object target, String label);

   /** Ends the action; false when the step could not be recorded. */
   boolean commit();

   /**
    * Opens the action as {@link #begin} does, as a step that later edits join when the policy lets
    * them (same source, within its time); an action that keeps no steps apart just begins.
    */
   default boolean beginMerging(final Object target, final String label, final MergePolicy policy) {
      return begin(target, label);
   }
}
