package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The binding a timed lane takes when it comes into an active owner and has none of its own
 * (Defaults.getDefaultBinding): it keeps the listener lists of the lanes it feeds, and is active
 * from its activation until the last of those lists is let go.
 */
public class DefaultLaneBinding implements LaneBinding {
    private final List<ListenerList> fed = new ArrayList<>();
    private boolean active;

    @Override
    public void activate() {
        this.active = true;
    }

    @Override
    public void activate(final ListenerList listeners) {
        if (listeners != null && !this.fed.contains(listeners)) {
            this.fed.add(listeners);
        }
        this.active = true;
    }

    @Override
    public void deactivate(final ListenerList listeners) {
        this.fed.remove(listeners);
        if (this.fed.isEmpty()) {
            this.active = false;
        }
    }

    public boolean isActive() {
        return this.active;
    }

    /** The listener lists the binding feeds. */
    public List<ListenerList> getListeners() {
        return this.fed;
    }
}
