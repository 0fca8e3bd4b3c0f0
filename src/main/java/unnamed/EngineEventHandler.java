package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Delivers the engine's events for one registered source to the listeners added to it, in the
 * order they were added. The engine connection keeps one per source name.
 */
public class EngineEventHandler {
    private final List<Consumer<EngineEvent>> listeners = new CopyOnWriteArrayList<>();

    public void addListener(final Consumer<EngineEvent> listener) {
        this.listeners.add(listener);
    }

    public void removeListener(final Consumer<EngineEvent> listener) {
        this.listeners.remove(listener);
    }

    public void dispatch(final EngineEvent event) {
        for (final Consumer<EngineEvent> listener : this.listeners) {
            listener.accept(event);
        }
    }
}
