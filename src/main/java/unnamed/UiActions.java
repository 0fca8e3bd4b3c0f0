package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The actions of the user interface, each registered under its name and found by it (a channel
 * strip's solo button runs the action named "Solo").
 */
public class UiActions implements ActionRegistry {
    private final Map<String, Runnable> actions = new HashMap<>();

    @Override
    public void addAction(final String name, final Runnable action) {
        actions.put(name, action);
    }

    /** The action registered under the name, or null when there is none. */
    public Runnable find(final String name) {
        return actions.get(name);
    }
}
