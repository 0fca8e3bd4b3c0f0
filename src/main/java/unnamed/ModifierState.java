package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The insert modifiers held while content is inserted or dropped, and whether the content is
 * copied rather than moved.
 */
public class ModifierState {
    private final Set<InsertModifier> held;
    private final boolean copy;

    public ModifierState(final Set<InsertModifier> held, final boolean copy) {
        this.held = Collections.unmodifiableSet(new HashSet<>(held));
        this.copy = copy;
    }

    /**
     * A state with no modifier held.
     */
    public static ModifierState of(final boolean copy) {
        return new ModifierState(Collections.emptySet(), copy);
    }

    public boolean isHeld(final InsertModifier modifier) {
        return held.contains(modifier);
    }

    public boolean has(final InsertModifier modifier) {
        return isHeld(modifier);
    }

    public boolean isSet(final InsertModifier modifier) {
        return isHeld(modifier);
    }

    /**
     * True when any modifier is held.
     */
    public boolean isActive() {
        return !held.isEmpty();
    }

    public boolean isCopy() {
        return copy;
    }

    public Set<InsertModifier> getHeld() {
        return held;
    }
}
