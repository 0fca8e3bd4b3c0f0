package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The widgets a note editor keeps as the handlers of one of its areas (the lane and take-lane
 * headers its clip views add), in the order they were added.
 */
public class HandlerList {
    private final List<Target> handlers = new ArrayList<>();

    public void add(final Target handler) {
        handlers.add(handler);
    }

    public void remove(final Target handler) {
        handlers.remove(handler);
    }

    public List<Target> getHandlers() {
        return Collections.unmodifiableList(handlers);
    }
}
