package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The clips whose playback position something listens to: a note clip registers its listener
 * while value listeners are attached to it, once for each, and unregisters it as each detaches.
 */
public final class PlaybackListenerRegistry {
    private final Map<Object, Integer> registrations = new IdentityHashMap<>();

    /** Registers the listener once more. */
    public synchronized void register(final Object listener) {
        registrations.merge(listener, 1, Integer::sum);
    }

    /** Takes back one registration of the listener; it leaves the registry with its last. */
    public synchronized void unregister(final Object listener) {
        registrations.computeIfPresent(listener, (key, count) -> count > 1 ? count - 1 : null);
    }
}
