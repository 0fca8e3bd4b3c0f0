package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the modifiers (momentary or toggled states a control switches, such as fill): each
 * gives its label, its default state and how it is switched on, and registers itself in the list
 * of modifiers.
 */
public abstract class ModifierBase {
    private static final List<ModifierBase> MODIFIERS = new ArrayList<>();

    private boolean toggleMode;
    private ModifierState state;
    private boolean initialized;

    protected ModifierBase() {
    }

    protected abstract String getLabel();

    protected abstract ModifierState getDefaultState();

    protected abstract ActivationMode getActivationMode();

    /** The modifiers registered so far, in the order they registered. */
    public static List<ModifierBase> getModifiers() {
        return Collections.unmodifiableList(MODIFIERS);
    }

    protected void registerModifier() {
        if (!MODIFIERS.contains(this)) {
            MODIFIERS.add(this);
        }
    }

    protected void setToggleMode(final boolean toggleMode) {
        this.toggleMode = toggleMode;
    }

    /** True when pressing the control toggles the modifier rather than holding it. */
    public boolean isToggleMode() {
        return toggleMode;
    }

    /** Sets the modifier to its default state; it counts as initialized from then on. */
    protected void initState() {
        state = getDefaultState();
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public ModifierState getState() {
        return state;
    }
}
