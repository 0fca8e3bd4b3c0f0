package unnamed;

import com.drarovan.controlsurface.prefs.NamedValueListeners;
import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the clip kinds a new clip is made from. Its description, its multiple-items flag and its
 * items are members that listeners bind to: they hear of each write and each change of the list.
 */
public abstract class ClipTemplate extends SortableItem {
    private final NamedValueListeners listeners = new NamedValueListeners();
    String description;
    boolean hasMultipleItems;
    SelectionTarget selection;
    List items = new ArrayList();

    protected String getDescription() {
        return description;
    }

    public void setDescription(final String text) {
        this.description = text;
        listeners.changed("description", text);
    }

    /** Binds the value to the description: it hears of each write. */
    public void readDescriptionValue(ParameterValue parameterValue) {
        listeners.listen("description", parameterValue);
    }

    /** Takes the value off the description. */
    public void writeDescriptionValue(ParameterValue parameterValue) {
        listeners.unlisten("description", parameterValue);
    }

    public boolean getHasMultipleItems() {
        return hasMultipleItems;
    }

    public void setHasMultipleItems(final boolean flag) {
        this.hasMultipleItems = flag;
        listeners.changed("has_multiple_items", flag);
    }

    public void readHasMultipleItemsValue(ParameterValue parameterValue) {
        listeners.listen("has_multiple_items", parameterValue);
    }

    public void writeHasMultipleItemsValue(ParameterValue parameterValue) {
        listeners.unlisten("has_multiple_items", parameterValue);
    }

    /** The selection the template was made from, typed as the caller reads it (a port selector: its parameter). */
    @SuppressWarnings("unchecked")
    public <S> S getSelection() {
        return (S) selection;
    }

    public List getItems() {
        return items;
    }

    /** The child at the index, of the children held through the template's strong relationships. */
    public com.drarovan.ramona.core.ModelObject getModelAt(final int index) {
        return (com.drarovan.ramona.core.ModelObject) getChildren(null).get(index);
    }

    public int getItemCount() {
        return items.size();
    }

    public com.drarovan.ramona.core.ModelObject getItem(final int index) {
        return (com.drarovan.ramona.core.ModelObject) items.get(index);
    }

    public int indexOfItem(ModelObject modelObject) {
        return items.indexOf(modelObject);
    }

    /** Moves the item to the index; the item listeners hear of its removal and insertion. */
    public void moveItem(ModelObject modelObject, int index) {
        final int from = items.indexOf(modelObject);
        if (from >= 0) {
            listeners.removing("items", items, from, 1);
            items.remove(from);
        }
        items.add(index, modelObject);
        listeners.inserted("items", items, index, 1);
    }

    public void insertItem(ModelObject modelObject, int index) {
        items.add(index, modelObject);
        listeners.inserted("items", items, index, 1);
    }

    /** Adds the item after the ones the template holds. */
    public void addItem(final ModelObject item) {
        insertItem(item, getItemCount());
    }

    public void clearItems() {
        listeners.removing("items", items, 0, items.size());
        items.clear();
    }

    /** Attaches the ref to the items: it hears of each insertion and removal. */
    public void registerItemsAction(ActionRef actionRef) {
        listeners.listenList("items", actionRef);
    }

    public void unregisterItemsAction(ActionRef actionRef) {
        listeners.unlistenList("items", actionRef);
    }

}
