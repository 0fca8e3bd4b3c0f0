package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The edit targets a widget offers, as a list in the order they were added.
 */
public class EditTargetList implements EditTargets {
    private final List<Object> targets = new ArrayList<>();

    public EditTargetList() {
    }

    public void add(final Object target) {
        targets.add(target);
    }

    public List<Object> getTargets() {
        return Collections.unmodifiableList(targets);
    }

    public boolean isEmpty() {
        return targets.isEmpty();
    }
}
