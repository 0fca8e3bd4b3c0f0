package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The hints an interaction offers for its modifier keys, such as "Fine" while the fine modifier
 * is held, in the order they were added.
 */
public class ModifierHintList {
    private final List<String> labels = new ArrayList<>();
    private final List<DragPoint> modifiers = new ArrayList<>();

    public void addHint(final String label, final DragPoint modifier) {
        labels.add(label);
        modifiers.add(modifier);
    }

    /**
     * The label of the hint for the modifier, or null when no hint names it.
     */
    public String getHint(final DragPoint modifier) {
        final int index = modifiers.indexOf(modifier);
        return index < 0 ? null : labels.get(index);
    }
}
