/*
 * A scoped task over the scanner's context root: on start it enters the scanner's target phase and
 * increments the activity counter, and on finish it undoes both, each time after the superclass
 * hook has run.
 */
package unnamed;

import java.util.Collection;

class ListenerScopeTask extends ScopedTask {
   private final LibraryScanner owner;
   private final LibraryScanPhase target;

   ListenerScopeTask(LibraryScanner owner, Collection items, int index, ContentFormat format, LibraryScanPhase target) {
      super(owner.getContext().getRoot(), items, index, format);
      this.owner = owner;
      this.target = target;
   }

   @Override
   protected void onStart() {
      super.onStart();
      this.owner.enterPhase(this.target);
      ActivityCounter.increment();
   }

   @Override
   protected void onFinish() {
      super.onFinish();
      this.owner.exitPhase(this.target);
      ActivityCounter.decrement();
   }
}
