package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a browser result kind (AllFilesFolderResult): its members are collected in
 * populateProperties(List), those of the super kind first.
 */
public abstract class BrowserResultType extends ItemDescriptor {
    /** The list the kinds of this family collect their members into. */
    protected static final List PROPERTIES = new ArrayList();

    protected BrowserResultType(String name, int id)
    {
        super(name, id);
    }

    public abstract boolean supportsFiltering();

    protected abstract ModelObject createItemStore();

    @Override
    protected ModelObject createObject()
    {
        return createItemStore();
    }
}
