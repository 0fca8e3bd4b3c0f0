package com.drarovan.ramona.core;

/**
 * A transaction on a model object: begun with a label, its changes become one undo step when
 * committed.
 */
public interface Tx extends UndoableAction {
   /** False when the transaction cannot start; nothing must be changed then. */
   boolean begin(Object target, String label);
}
