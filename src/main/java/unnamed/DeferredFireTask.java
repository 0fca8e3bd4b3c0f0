/*
 * Runs a deferred notification: notifies the owner's listeners, then clears its scheduled flag.
 */
package unnamed;

class DeferredFireTask implements Runnable {

   DeferredFireTask(DeferredEventSource owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      owner.notifyListeners();
      owner.scheduled = false;
   }

   final DeferredEventSource owner;
}
