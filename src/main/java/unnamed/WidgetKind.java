package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a kind of widget: the class of its widgets, where it sits among the widget
 * resources, and the members it declares in {@link #onPopulate(List)} after those of its super kind.
 */
public abstract class WidgetKind extends BaseItemType {
    /** The member list a kind fills when it is set up with no list of its own. */
    public static final List DEFAULT_CHILDREN = new ArrayList();

    /** The same list under the name the arrangement kinds use. */
    public static final List DEFAULT_PROPERTIES = DEFAULT_CHILDREN;

    protected WidgetKind(String name, int id)
    {
        super(name, id);
    }

    /** Sets the kind up: its super kind is named and its members collected. */
    public void onInit()
    {
        initialize();
    }

    /**
     * Names the super kind and collects the members once; kinds that override initialize() call this
     * with their super kind.
     */
    protected final void initialize(ItemDescriptor parent)
    {
        setSuperDescriptor(parent);
        super.initialize();
    }

    @Override
    protected void collectProperties(List list)
    {
        onPopulate(list);
    }

    /** Adds the members of this kind to the list, after those of the super kind. */
    protected void onPopulate(List children)
    {
        super.collectProperties(children);
    }

    /** Adds a member of this kind to the list, as addProperty does. */
    protected final void registerProperty(Component2 member, List list)
    {
        addProperty(member, list);
    }

    public abstract Class getWidgetClass();

    @Override
    public Class getInstanceClass()
    {
        return getWidgetClass();
    }

    public abstract String getPath();

    /** True when more than one widget of this kind may exist at a time. */
    public boolean isMultiInstance()
    {
        return true;
    }

    protected CompositeWidget createCompositeWidget()
    {
        return (CompositeWidget) createInstance();
    }
}
