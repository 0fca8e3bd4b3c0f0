package com.drarovan.ramona.core;

/**
 * The per-thread rules for when undo steps may be recorded; see {@link UndoGuard}. Each begin or
 * enter is matched by its end or exit.
 */
public interface UndoState {
   void beginDisallowCreateUndoSteps();

   void endDisallowCreateUndoSteps();

   void enterDoMethod(Callback object);

   void exitDoMethod(Callback object);

   void checkCanCreateUndoStep(Callback object);

   void beginNoUndoCode();

   void endNoUndoCode();

   void checkUndoStepsAllowed();

   void assertBalanced();
}
