package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor level of the kinds of property set (the note occurrence settings, for one): each kind
 * collects its properties into a group in its set-up pass and makes its items.
 */
public abstract class PropertyBase2 extends ItemDescriptor {
    /** The shared group that the kinds' set-up pass fills with their properties. */
    protected static final List defaultGroup = new ArrayList();

    protected PropertyBase2(final String name, final int id) {
        super(name, id);
    }

    public abstract void initGroups();

    /** Collects the kind's properties into the group, as {@link #initProperties(List)}. */
    protected void addGroup(final List group) {
        initProperties(group);
    }

    public abstract Class getItemClass();

    public abstract boolean isEngineItem();

    public abstract String getTypeName();

    protected abstract ModelObject createItem();
}
