package unnamed;

import com.drarovan.ramona.core.HierarchyNode;

import java.util.ArrayList;
import java.util.List;

/**
 * The nodes a clip content's notes hang in, in order. Listeners hear of each change made with
 * notification.
 */
public class NodeTree {
    private final List<HierarchyNode> nodes = new ArrayList<>();
    private final List<Runnable> listeners = new ArrayList<>();

    public List<HierarchyNode> getNodes() {
        return nodes;
    }

    public void addNode(final HierarchyNode node) {
        nodes.add(node);
        fireChanged();
    }

    /** Takes the node out; the listeners hear of it when notify is set. */
    public void removeNode(final HierarchyNode node, final boolean notify) {
        if (nodes.remove(node) && notify) {
            fireChanged();
        }
    }

    public void addListener(final Runnable listener) {
        listeners.add(listener);
    }

    public void removeListener(final Runnable listener) {
        listeners.remove(listener);
    }

    private void fireChanged() {
        for (final Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
