package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The items selected in a document's editor, with the primary one (the one selected last). Drag
 * actions read the items and the primary through their properties; painters read the state, a
 * snapshot of the items that {@link #refresh()} takes again.
 */
public class Selection {
    private final Project2 document;
    private final List items = new ArrayList();
    private final Value<List> itemsProperty = new Value<>(Collections.unmodifiableList(new ArrayList()));
    private final Value<Object> primary = new Value<>(null);
    private List state = Collections.emptyList();

    public Selection(final Project2 document) {
        this.document = document;
    }

    public Selection() {
        this(null);
    }

    /** The document the selected items belong to. */
    public Project2 getDocument() {
        return document;
    }

    /** The selected items, as an unmodifiable list that changes with each selection change. */
    public Value<List> getItemsProperty() {
        return itemsProperty;
    }

    /** The item selected last, or null while nothing is selected. */
    public Value<Object> getPrimary() {
        return primary;
    }

    public boolean isSelected(final Res item) {
        return items.contains(item);
    }

    /** Adds the item, which becomes the primary one. */
    public void add(final Object item) {
        if (!items.contains(item)) {
            items.add(item);
            itemsProperty.set(Collections.unmodifiableList(new ArrayList(items)));
        }
        primary.set(item);
    }

    /** Takes the snapshot again, leaving out model objects deleted since. */
    public void refresh() {
        final List snapshot = new ArrayList();
        for (final Object item : items) {
            if (!(item instanceof ModelObject) || !((ModelObject) item).isDeleted()) {
                snapshot.add(item);
            }
        }
        state = Collections.unmodifiableList(snapshot);
    }

    /** The items as the last {@link #refresh()} found them. */
    public Object getState() {
        return state;
    }

    /** A property of the selection, read through {@link #getValue()}. */
    public static class Value<T> extends ObservableValue<T> {
        public Value(final T value) {
            super(value);
        }

        public T getValue() {
            return get();
        }
    }
}
