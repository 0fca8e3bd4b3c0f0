/*
 * One-shot listener: on the event it detaches from the pending resource, then has the host
 * schedule the action only if the host's binding and active count still allow it.
 */
package unnamed;

class DeferredRunListener implements EventHandler {

   final MediaManagerResource pending;
   final Binding2 expected;
   final Runnable action;
   final BrowserPreview host;

   DeferredRunListener(BrowserPreview host, MediaManagerResource pending, Binding2 expected, Runnable action) {
      this.host = host;
      this.pending = pending;
      this.expected = expected;
      this.action = action;
   }

   public void onComplete(EventArgs args) {
      this.pending.removeListener(this);
      // only run when the binding is still current and work is outstanding
      if (this.host.currentBinding == this.expected && this.host.activeCount > 0) {
         this.host.scheduleRun(this.action);
      }

   }

   @Override
   public void eventOccurred(Object event) {
      // The event must be an EventArgs, or the cast fails.
      this.onComplete((EventArgs) event);
   }
}
