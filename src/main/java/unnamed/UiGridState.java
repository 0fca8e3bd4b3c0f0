package unnamed;

import com.drarovan.controlsurface.prefs.NamedValueListeners;
import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The state of a grid of user-interface elements, as UiGridDevice routes its properties by id: its
 * items and whether it has any. Listeners bound to a value hear of each change of it; list
 * listeners hear of items inserted and removed.
 */
public class UiGridState extends ModelObject {
    private final NamedValueListeners listeners = new NamedValueListeners();
    boolean hasItems;
    List items = new ArrayList();

    public boolean getHasItems() {
        return hasItems;
    }

    public void setHasItems(final boolean value) {
        if (hasItems != value) {
            hasItems = value;
            listeners.changed("hasItems", value);
        }
    }

    public void bindHasItems(final ParameterValue listener) {
        listeners.listen("hasItems", listener);
    }

    public void unbindHasItems(final ParameterValue listener) {
        listeners.unlisten("hasItems", listener);
    }

    public List getItems() {
        return items;
    }

    public int getItemCount() {
        return items.size();
    }

    public ModelObject getItem(final int index) {
        return (ModelObject) items.get(index);
    }

    public int indexOfItem(final UiElementState item) {
        return items.indexOf(item);
    }

    public void clearItems() {
        listeners.removing("items", items, 0, items.size());
        items.clear();
    }

    public void attachItems(final ActionRef listener) {
        listeners.listenList("items", listener);
    }

    public void detachItems(final ActionRef listener) {
        listeners.unlistenList("items", listener);
    }

    public void insertItem(final UiItemState item, final int index) {
        items.add(index, item);
        listeners.inserted("items", items, index, 1);
    }

    /**
     * Inserts the item at the index; with unique set, its other places in the list are given up.
     */
    public void insertItem(final UiItemState item, final int index, final boolean unique) {
        if (unique) {
            final int old = items.indexOf(item);
            if (old >= 0) {
                listeners.removing("items", items, old, 1);
                items.remove(old);
            }
        }
        final int at = Math.min(index, items.size());
        items.add(at, item);
        listeners.inserted("items", items, at, 1);
    }

    public static UiGridState create() {
        return new UiGridState();
    }
}
