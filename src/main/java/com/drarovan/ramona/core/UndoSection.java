package com.drarovan.ramona.core;

/**
 * A section of edits that becomes one undo step: begun on a target under a label, ended when the
 * edits are done.
 */
public interface UndoSection {
   /** Opens the section on a target under a label; false when it cannot start. */
   boolean begin(Object target, String label);

   /** Ends the section: its edits become one undo step. */
   void end();
}
