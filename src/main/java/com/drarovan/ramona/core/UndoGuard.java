/*
 * Tracks three nesting counters for undo bookkeeping: depth inside doXXX methods, inside regions
 * where undo steps must not be created, and inside regions marked as making no undoable changes.
 * Enter/exit and begin/end calls must be paired. Violations throw IllegalStateException, or only
 * fail an assertion when DebugSupport reports debugging. Transient objects and objects with no
 * undo root are skipped by every per-object check.
 */
package com.drarovan.ramona.core;

import unnamed.DebugSupport;
import unnamed.Checks3;
import unnamed.UndoHistory;
import com.drarovan.ramona.core.ObjectState;
import unnamed.PhiIncoming;

final class UndoGuard implements UndoState {
   /**
    * Count of open doXXX calls on non-transient objects that have an undo root.
    */
   private int doDepth;
   /**
    * Depth of open beginDisallowCreateUndoSteps regions.
    */
   private int disallowCreateDepth;
   /**
    * Depth of open beginNoUndoCode regions; while positive, checkUndoStepsAllowed raises no error.
    */
   private int noUndoDepth;

   public void beginDisallowCreateUndoSteps() {
      assert Checks3.check(this.disallowCreateDepth >= 0);

      ++this.disallowCreateDepth;
   }

   public void endDisallowCreateUndoSteps() {
      assert Checks3.check(this.disallowCreateDepth > 0);

      --this.disallowCreateDepth;
   }

   public void enterDoMethod(Callback object) {
      // exitDoMethod skips exactly the same objects, so only counted enters are later decremented.
      if(!ObjectState.isTransient(object)) {
         if(PhiIncoming.findUndoRoot((HierarchyNode)object) != null) {
            // In a no-undo region or with no current EventScope, nesting is not checked; the call
            // passes only when the history is mid-transaction and not performing, or there is no
            // history and the object's undo depth is 0.
            if(this.noUndoDepth > 0 || EventScope.current() == null) {
               UndoHistory history = UndoHistory.historyOf((HierarchyNode)object);
               if(history != null && (!history.isInTransaction() || history.isPerforming()) || history == null && object.getUndoDepth() != 0) {
                  String message = "Code runs even when not making undoable changes but was marked as only happennig in this case";
                  // Outside debugging the violation throws; while debugging only the assertion
                  // reports it.
                  if(!DebugSupport.isDebugging()) {
                     throw new IllegalStateException(message);
                  }

                  assert Checks3.fail(message);
               }
            } else {
               // Otherwise undo steps must be allowed and no doXXX may be open; for example,
               // doDepth 1 here means a nested doXXX, which fails.
               this.checkUndoStepsAllowed();
               if(this.doDepth > 0) {
                  String message = "A doXXX method cannot call another doXXX method that is also part of the undo history";
                  if(!DebugSupport.isDebugging()) {
                     throw new IllegalStateException(message);
                  }

                  assert Checks3.fail(message);
               }
            }

            // Incremented on both branches, so every counted enter needs a matching exitDoMethod.
            ++this.doDepth;
         }
      }
   }

   public void exitDoMethod(Callback object) {
      if(!ObjectState.isTransient(object)) {
         if(PhiIncoming.findUndoRoot((HierarchyNode)object) != null) {
            // Reaching zero here means an exit with no counted enter.
            assert Checks3.check(this.doDepth > 0);

            --this.doDepth;
         }
      }
   }

   public void checkCanCreateUndoStep(Callback object) {
      if(!ObjectState.isTransient(object)) {
         if(PhiIncoming.findUndoRoot((HierarchyNode)object) != null) {
            UndoHistory history;
            // In a no-undo region, an undo step is tolerated only inside a transaction that is not
            // performing, or with no history and an object undo depth of 0; a history outside any
            // transaction fails.
            if(this.noUndoDepth > 0) {
               history = UndoHistory.historyOf((HierarchyNode)object);
               if(history == null || history.isInTransaction() && !history.isPerforming()) {
                  if(history == null && object.getUndoDepth() != 0) {
                     String message = "Code runs even when not making undoable changes but was marked as only happening in this case";
                     if(!DebugSupport.isDebugging()) {
                        throw new IllegalStateException(message);
                     }

                     assert Checks3.fail(message);
                  }
               } else {
                  String message = "Code runs even when not making undoable changes but was marked as only happening in this case";
                  if(!DebugSupport.isDebugging()) {
                     throw new IllegalStateException(message);
                  }

                  assert Checks3.fail(message);
               }
            }

            // With neither counter raised, the guard cannot tell whether this is allowed, so it
            // only warns.
            if(this.disallowCreateDepth == 0 && this.doDepth == 0) {
               String message = "It should not be possible to create undo steps at this time but the check won't work because of missing calls to beginDisallowCreateUndoSteps and endDisallowCreateUndoSteps";
               assert Checks3.warning(message);
            }
         }
      }
   }

   public void beginNoUndoCode() {
      assert Checks3.check(this.noUndoDepth >= 0);

      ++this.noUndoDepth;
   }

   public void endNoUndoCode() {
      assert Checks3.check(this.noUndoDepth > 0);

      --this.noUndoDepth;
   }

   public void checkUndoStepsAllowed() {
      // Either counter above zero forbids new undo steps unless a no-undo region is also open,
      // which lifts the ban.
      if(this.disallowCreateDepth > 0 || this.doDepth > 0) {
         if(this.noUndoDepth == 0) {
            String message = "It is not possible to create undo steps at the moment\nLikely you have tried to begin an undo operation or called code that records undo changes from within a doXXXX method";
            if(!DebugSupport.isDebugging()) {
               throw new IllegalStateException(message);
            }

            assert Checks3.fail(message);
         }
      }

   }

   /**
    * For a point where every region should be closed; a nonzero counter only produces a warning.
    */
   public void assertBalanced() {
      assert Checks3.checkWarning(this.doDepth == 0);

      assert Checks3.checkWarning(this.disallowCreateDepth == 0);

      assert Checks3.checkWarning(this.noUndoDepth == 0);

   }
}
