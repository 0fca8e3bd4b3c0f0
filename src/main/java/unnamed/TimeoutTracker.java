package unnamed;

/**
 * Watches named items for a timeout: tracking starts the wait for a name, untracking ends it and
 * refreshing starts it again.
 */
public interface TimeoutTracker {
   void track(String name);

   void untrack(String name);

   void refresh(String name);
}
