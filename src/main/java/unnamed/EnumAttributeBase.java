package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the items of an enum attribute: an item holds the values the attribute offers and says
 * its item type.
 */
public abstract class EnumAttributeBase extends ModelObject {
    private final List items = new ArrayList();

    protected EnumAttributeBase() {
    }

    /** The first step of a create method, as ModelObject's initialize. */
    protected void initBase() {
        super.initialize();
    }

    /** Starts the item with no values. */
    protected void initItems() {
        items.clear();
    }

    public List getItems() {
        return items;
    }

    public void addItem(final Object item) {
        items.add(item);
    }

    /** True once the create method has finished the item. */
    public boolean isReady() {
        return isInitialized();
    }

    public abstract String getItemType();
}
