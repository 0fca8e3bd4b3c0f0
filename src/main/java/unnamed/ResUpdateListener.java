/*
 * Handles model changes for AbstractCompositeView. It unbinds the current session at once, then
 * queues a DeferredRefresh to run at the end of the current event, at most one at a time and none
 * once the view is disposed.
 */
package unnamed;

import com.drarovan.flt.app.AppContext;

class ResUpdateListener implements EventHandler<EventArgs> {
    final AbstractCompositeView owner;

    ResUpdateListener(AbstractCompositeView view) {
        this.owner = view;
    }

    public void scheduleRefresh(EventArgs args) {
        if (this.owner.activeSession != null) {
            // The session is unbound on every change, even while a refresh is already queued.
            this.owner.unbindSession(this.owner.activeSession);
        }

        // Only one deferred refresh is queued at a time
        if (!this.owner.refreshPending && !this.owner.isDisposed()) {
            this.owner.refreshPending = true;
            AppContext.get().runAtEndOfCurrentEvent(new DeferredRefresh(this));
        }

    }

    @Override
    public void eventOccurred(EventArgs event) {
        this.scheduleRefresh(event);
    }
}
