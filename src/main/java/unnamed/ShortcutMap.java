package unnamed;

import com.drarovan.flt.document.core.iface.KeyHandler;
import com.drarovan.ramona.core.Atom;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The keyboard shortcuts bound to the application's actions: each key, pressed with a set of
 * modifiers (their mask), runs at most one action. As a document's key handler it runs the action
 * a press is bound to, and uses the release of a key whose press ran one.
 */
public final class ShortcutMap implements KeyHandler {
    private final Map<Long, Runnable> actions = new HashMap<>();
    /** The keys whose press ran an action, until they are released. */
    private final Set<Integer> pressed = new HashSet<>();

    /**
     * Binds the key pressed with the modifiers to the action, in place of any action bound before.
     */
    public void bind(final KeyCode key, final int modifiers, final Runnable action) {
        this.actions.put(keyOf(key.getCode(), modifiers), action);
    }

    /**
     * The action bound to the key pressed with the modifiers; null when none is.
     */
    public Runnable getAction(final KeyCode key, final int modifiers) {
        return this.actions.get(keyOf(key.getCode(), modifiers));
    }

    @Override
    public boolean handleKeyPressed(final int keyCode, final char character, final int modifiers) {
        final Runnable action = this.actions.get(keyOf(keyCode, modifiers));
        if (action == null) {
            return false;
        }
        this.pressed.add(keyCode);
        action.run();
        return true;
    }

    @Override
    public boolean handleKeyReleased(final int keyCode) {
        return this.pressed.remove(keyCode);
    }

    /**
     * A key aimed at a hovered object runs the action it is bound to, as a press does.
     */
    @Override
    public void handleKey(final int keyCode, final char character, final int modifiers, final Atom recipient,
        final TrackTarget track) {
        handleKeyPressed(keyCode, character, modifiers);
    }

    private static Long keyOf(final int code, final int modifiers) {
        return ((long) code << 32) | (modifiers & 0xFFFFFFFFL);
    }
}
