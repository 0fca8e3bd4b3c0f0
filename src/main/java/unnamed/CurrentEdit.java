package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The edit running now (EditContext.current): the changes it made that are not committed yet.
 */
public final class CurrentEdit {
    private final List pendingChanges = new ArrayList();

    /** The changes not committed yet, in the order they were made; empty between edits. */
    public List getPendingChanges() {
        return pendingChanges;
    }
}
