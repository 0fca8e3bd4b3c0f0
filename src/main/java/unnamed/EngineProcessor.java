package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The engine-side processor of a device part (a device's processor set, a modulation source): it
 * runs once set running, and the changes posted to it wait until it is flushed.
 */
public class EngineProcessor {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean running;

    public boolean isRunning() {
        return running;
    }

    public void setRunning(final boolean running) {
        this.running = running;
    }

    /** Holds the change until the next flush. */
    public void post(final Runnable change) {
        pending.add(change);
    }

    /** Carries out the changes posted since the last flush, in the order they came. */
    public void flush() {
        final List<Runnable> changes = new ArrayList<>(pending);
        pending.clear();
        for (final Runnable change : changes) {
            change.run();
        }
    }
}
