package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps, in order, the ids of the changes files a recording history has written, so that the
 * state of the document can be rebuilt from the initial state and those files.
 */
public class StateManager {
    private final UndoHistory history;
    private final List<Integer> changeIds = new ArrayList<>();

    public StateManager(UndoHistory history) {
        this.history = history;
    }

    void add(int changeId) {
        this.changeIds.add(changeId);
    }

    /** The ids of the changes files written so far, oldest first. */
    public List<Integer> getChangeIds() {
        return Collections.unmodifiableList(this.changeIds);
    }

    /** Forgets the written changes, when the history stops recording. */
    public void clear() {
        this.changeIds.clear();
    }
}
