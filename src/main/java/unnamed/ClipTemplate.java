package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the clip kinds a new clip is made from.
 */
public abstract class ClipTemplate extends ModelObject {
    String description;
    boolean hasMultipleItems;
    com.drarovan.ramona.core.ModelObject selection;
    List items = new ArrayList();

    public String getDescription() {
        return description;
    }

    public void setDescription(final String text) {
        this.description = text;
    }

    public abstract void readDescriptionValue(ParameterValue parameterValue);

    public abstract void writeDescriptionValue(ParameterValue parameterValue);

    public boolean getHasMultipleItems() {
        return hasMultipleItems;
    }

    public void setHasMultipleItems(final boolean flag) {
        this.hasMultipleItems = flag;
    }

    public abstract void readHasMultipleItemsValue(ParameterValue parameterValue);

    public abstract void writeHasMultipleItemsValue(ParameterValue parameterValue);

    public com.drarovan.ramona.core.ModelObject getSelection() {
        return selection;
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

    public abstract int indexOfItem(ModelObject modelObject);

    public abstract void moveItem(ModelObject modelObject, int index);

    public abstract void insertItem(ModelObject modelObject, int index);

    /** Adds the item after the ones the template holds. */
    public void addItem(final ModelObject item) {
        insertItem(item, getItemCount());
    }

    public abstract void clearItems();

    public abstract void registerItemsAction(ActionRef actionRef);

    public abstract void unregisterItemsAction(ActionRef actionRef);

}
