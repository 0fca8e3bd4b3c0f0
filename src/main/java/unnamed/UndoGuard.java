package unnamed;

/**
 * Hands out the end-of-change hooks that batched edits flush through: an owner that starts a batch
 * acquires a hook that runs once the current change (the current event) is done.
 */
public final class UndoGuard {

   private UndoGuard() {
   }

   /**
    * Registers the flush of the owner's batch to run once the current change is done, and says
    * whether it will run; see {@link Workspace#runLater(Object, Runnable, boolean)} for the inline
    * flag.
    */
   public static boolean acquire(final Object owner, final Runnable flush, final boolean inline) {
      return Workspace.runLater(owner, flush, inline);
   }
}
