package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.function.Consumer;

/**
 * Visits a history's tree when an object with unsaved changes comes under it without being
 * tracked: each object above that object is marked dirty, so the document shows the changes.
 */
class NotifyDirtyAction implements Consumer {
    private final UndoHistory history;
    private final ModelObject object;

    NotifyDirtyAction(UndoHistory history, ModelObject object) {
        this.history = history;
        this.object = object;
    }

    @Override
    public void accept(Object visited) {
        ModelObject node = (ModelObject) visited;
        if (this.object.isDescendantOf(node)) {
            node.setDirty(true);
        }
    }
}
