package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The keyboard shortcuts bound to the application's actions: each key, pressed with a set of
 * modifiers (their mask), runs at most one action.
 */
public final class ShortcutMap {
    private final Map<Long, Runnable> actions = new HashMap<>();

    /**
     * The action bound to the key pressed with the modifiers; null when none is.
     */
    public Runnable getAction(final KeyCode key, final int modifiers) {
        return this.actions.get(keyOf(key, modifiers));
    }

    private static Long keyOf(final KeyCode key, final int modifiers) {
        return ((long) key.getCode() << 32) | (modifiers & 0xFFFFFFFFL);
    }
}
