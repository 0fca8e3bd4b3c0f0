package unnamed;

import com.drarovan.ramona.core.Callback;
import com.drarovan.ramona.core.HierarchyNode;
import com.drarovan.ramona.core.ReferenceChecker;

/**
 * Marks a changed object for the undo tracking, then lets the caller flush the tracked changes:
 * {@code UpdateNotifier.markDirty(node).flushTracking()}.
 */
public final class UpdateNotifier {
    private static final UpdateNotifier INSTANCE = new UpdateNotifier();

    private UpdateNotifier() {
    }

    public static UpdateNotifier markDirty(final HierarchyNode node) {
        if (node instanceof Callback) {
            ReferenceChecker.markDirty((Callback) node);
        }
        return INSTANCE;
    }

    public void flushTracking() {
        ReferenceChecker.flushTracking();
    }
}
