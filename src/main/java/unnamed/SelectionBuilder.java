package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A selection snapshot gathered from the snapshots of several widgets, in the order they were added.
 */
public class SelectionBuilder implements SelectionSnapshot {
    private final List<SelectionSnapshot> snapshots = new ArrayList<>();

    public SelectionBuilder() {
    }

    public void add(final SelectionSnapshot snapshot) {
        snapshots.add(snapshot);
    }

    public List<SelectionSnapshot> getSnapshots() {
        return Collections.unmodifiableList(snapshots);
    }

    public boolean isEmpty() {
        return snapshots.isEmpty();
    }
}
