package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The modifier toggles a drag offers while it runs: each one a description and the modifier that
 * switches it, collected from the drag actions in the order they add them.
 */
public class ModifierToggles {
    private final Map<DragPoint, String> toggles = new LinkedHashMap<>();

    /**
     * A later description for the same modifier replaces the earlier one.
     */
    public void add(final String description, final DragPoint modifier) {
        assert Checks.check(modifier != null);
        toggles.put(modifier, description);
    }
}
