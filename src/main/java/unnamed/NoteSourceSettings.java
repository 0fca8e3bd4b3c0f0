package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings of a note host as its note editors read them: the root node its note sources hang
 * from. Listeners hear of each change of the root node, with the node before and after it.
 */
public class NoteSourceSettings {
    private final List<ValueChangeListener> listeners = new ArrayList<>();
    private PathConnector rootNode;

    /** The root node of the note sources, or null while there is none. */
    public PathConnector getRootNode() {
        return rootNode;
    }

    public void setRootNode(final PathConnector rootNode) {
        final PathConnector oldNode = this.rootNode;
        if (oldNode == rootNode) {
            return;
        }
        this.rootNode = rootNode;
        final ValueChange change = new RootNodeChange(oldNode, rootNode);
        for (final ValueChangeListener listener : new ArrayList<>(listeners)) {
            listener.valueChanged(change);
        }
    }

    public void addListener(final ValueChangeListener listener) {
        listeners.add(listener);
    }

    public void removeListener(final ValueChangeListener listener) {
        listeners.remove(listener);
    }

    private static final class RootNodeChange implements ValueChange {
        private final Object oldValue;
        private final Object newValue;

        RootNodeChange(final Object oldValue, final Object newValue) {
            this.oldValue = oldValue;
            this.newValue = newValue;
        }

        @Override
        public Object getOldValue() {
            return oldValue;
        }

        @Override
        public Object getNewValue() {
            return newValue;
        }
    }
}
