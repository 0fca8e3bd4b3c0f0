package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The composition ranges selected in a take lane.
 */
public class TakeSelection {
    private final List<CompRange> selection = new ArrayList<>();

    /** Makes the range the only one selected. */
    public void select(final CompRange range) {
        selection.clear();
        selection.add(range);
    }

    /** Adds the range to those selected. */
    public void addToSelection(final CompRange range) {
        if (!selection.contains(range)) {
            selection.add(range);
        }
    }

    public List<CompRange> getSelection() {
        return selection;
    }

    public boolean isSelected(final CompRange range) {
        return selection.contains(range);
    }
}
