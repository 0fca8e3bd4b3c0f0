package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a layout widget kind (ArrangerTrackGroupLayout): its members are collected in
 * applyLayouts(List), those of the super kind first.
 */
public abstract class LayoutWidgetDescriptor extends BaseItemType {
    /** The list the kinds of this family collect their members into. */
    protected static final List DEFAULT_LAYOUTS = new ArrayList();

    protected LayoutWidgetDescriptor(String name, int id)
    {
        super(name, id);
    }

    /** Collects the members into the family's list. */
    public void registerDefaults()
    {
        applyLayouts(DEFAULT_LAYOUTS);
    }

    /** A list-building step, as ItemDescriptor's collectProperties: the members of the super kind. */
    protected void applyLayouts(List list)
    {
        collectProperties(list);
    }

    @Override
    protected void registerAll(List list)
    {
        applyLayouts(list);
    }

    public abstract boolean isSaveable();

    public abstract String getPath();

    protected abstract BaseItem createLayoutWidget();

    protected abstract ModelObject createRuntime();

    @Override
    protected ModelObject createObject()
    {
        return createRuntime();
    }
}
