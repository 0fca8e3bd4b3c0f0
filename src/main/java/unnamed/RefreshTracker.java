package unnamed;

/**
 * Counts the state changes an editor has applied since its tools last refreshed
 * (AbstractCompingTrack: applyState updates it, the deferred refresh clears it).
 */
public class RefreshTracker {
    private int pendingChanges;

    /** One more state change waits for the next refresh. */
    public void update() {
        pendingChanges++;
    }

    /** The tools refresh: no change waits any longer. */
    public void clear() {
        pendingChanges = 0;
    }
}
