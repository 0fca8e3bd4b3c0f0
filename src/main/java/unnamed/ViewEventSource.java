package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Where the handlers that follow a view's events register (a note editor adds its repaint
 * listener to the view it shows).
 */
public interface ViewEventSource {
    void addHandler(EventHandler handler);

    void removeHandler(EventHandler handler);

    /**
     * The handlers registered on the given view; a view keeps one set of them, made on first use.
     */
    static ViewEventSource of(final ViewBase view) {
        return Handlers.BY_VIEW.computeIfAbsent(view, v -> new Handlers());
    }

    /** The handlers of one view, in the order they were added. */
    final class Handlers implements ViewEventSource {
        private static final Map<ViewBase, Handlers> BY_VIEW = Collections.synchronizedMap(new WeakHashMap<>());

        private final List<EventHandler> handlers = new CopyOnWriteArrayList<>();

        @Override
        public void addHandler(final EventHandler handler) {
            handlers.add(handler);
        }

        @Override
        public void removeHandler(final EventHandler handler) {
            handlers.remove(handler);
        }
    }
}
