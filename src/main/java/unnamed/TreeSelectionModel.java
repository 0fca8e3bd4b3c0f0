package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The selected row of a tree widget. Listeners of the selection hear of each change of it, and of
 * a refresh (the selected row's content changed).
 */
public class TreeSelectionModel {
    private TreeItem selected;
    private final List<ParameterValue> listeners = new ArrayList<>();

    public TreeItem getSelected() {
        return selected;
    }

    public void setSelected(final TreeItem item) {
        if (selected == null ? item != null : !selected.equals(item)) {
            final TreeItem old = selected;
            selected = item;
            fire(old);
        }
    }

    /**
     * Tells the listeners again that the selected row is what it is.
     */
    public void refresh() {
        fire(selected);
    }

    private void fire(final TreeItem old) {
        final EventArgs event = new SelectionEvent(old, selected);
        for (final ParameterValue listener : new ArrayList<>(listeners)) {
            listener.eventOccurred(event);
        }
    }

    /**
     * A change of the selected row: the row before and the row now.
     */
    private final class SelectionEvent implements EventArgs {
        private final TreeItem oldValue;
        private final TreeItem newValue;

        SelectionEvent(final TreeItem oldValue, final TreeItem newValue) {
            this.oldValue = oldValue;
            this.newValue = newValue;
        }

        @Override
        public Object getSource() {
            return TreeSelectionModel.this;
        }

        @Override
        public Object getValue() {
            return newValue;
        }

        @Override
        public Object getNewValue() {
            return newValue;
        }

        @Override
        public Object getOldValue() {
            return oldValue;
        }

        @Override
        public Object getEvent() {
            return this;
        }

        @Override
        public Object getPayload() {
            return newValue;
        }
    }

    /**
     * The selected row, as a property.
     */
    public KeyHandle getSelectedProperty() {
        return new KeyHandle() {
            @Override
            public void addListener(final ParameterValue listener) {
                listeners.add(listener);
            }

            @Override
            public void removeListener(final ParameterValue listener) {
                listeners.remove(listener);
            }

            @Override
            public Object getValue() {
                return selected;
            }

            @Override
            public boolean isObservable() {
                return true;
            }

            @Override
            public boolean isSettable() {
                return true;
            }

            @Override
            public void setValue(final Object value) {
                setSelected((TreeItem) value);
            }
        };
    }
}
