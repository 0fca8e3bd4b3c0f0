package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a selection kind (ArrangerAutomationSelection): its members are collected in
 * addDefaults(List), those of the super kind first.
 */
public abstract class BaseSelection extends ItemDescriptor {
    /** The list the kinds of this family collect their members into. */
    protected static final List DEFAULT_ITEMS = new ArrayList();

    protected BaseSelection(String name, int id)
    {
        super(name, id);
    }

    /** Collects the members into the family's list. */
    public void addDefaults()
    {
        addDefaults(DEFAULT_ITEMS);
    }

    /** A list-building step, as ItemDescriptor's collectProperties: the members of the super kind. */
    protected void addDefaults(List items)
    {
        collectProperties(items);
    }

    @Override
    protected void addEntries(List list)
    {
        addDefaults(list);
    }

    public abstract Class getEntryClass();

    @Override
    public Class getInstanceClass()
    {
        return getEntryClass();
    }

    public abstract boolean supportsMultiple();

    public abstract boolean isModified();

    public abstract ModelObject getItem();

    protected abstract ModelObject createItem();

    @Override
    protected ModelObject createObject()
    {
        return createItem();
    }
}
