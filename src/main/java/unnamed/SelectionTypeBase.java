package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a selection kind (ArrangerClipSelectionType): an item descriptor whose items are
 * the selections of that kind.
 */
public abstract class SelectionTypeBase extends ItemDescriptor {
    /** The list the selection kinds collect their default properties into. */
    protected static final List INSTANCE = new ArrayList();

    protected SelectionTypeBase(String name, int id)
    {
        super(name, id);
    }

    public abstract Class getTargetClass();

    @Override
    public Class getInstanceClass()
    {
        return getTargetClass();
    }

    public abstract boolean allowsMultiple();

    public abstract boolean allowsEmpty();

    public abstract ModelObject getData();

    protected abstract ModelObject createNode();

    @Override
    protected ModelObject createObject()
    {
        return createNode();
    }
}
