package unnamed;

/**
 * The refresh a composite view queues when its model changes: at the end of the current event it
 * binds the view to its active session again and refreshes the active child, as on initialisation.
 */
class DeferredRefresh implements Runnable {
    final ResUpdateListener listener;

    DeferredRefresh(ResUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        final AbstractCompositeView owner = this.listener.owner;
        // Cleared first, so a change during the refresh queues the next one.
        owner.refreshPending = false;
        if (owner.isDisposed()) {
            return;
        }
        // Binding must come before refreshActive, which reads the selection of the active session.
        owner.bindSession(owner.getActiveSession());
        owner.refreshActive();
    }
}
