package unnamed;

import java.util.List;

/**
 * Descriptor of the overview widgets: the kind each overview widget's own kind derives from. A kind
 * names its super kind when it is set up, then collects its fields after those of the super kind.
 */
public class OverviewWidgetKind<T> extends BaseItemType
{
    public static final OverviewWidgetKind INSTANCE = new OverviewWidgetKind("overview_widget", 0);

    protected OverviewWidgetKind(final String name, final int id)
    {
        super(name, id);
    }

    /**
     * Names the super kind; the root kind has none.
     */
    public void initKind()
    {
        setSuperDescriptor(null);
    }

    protected final void setSuperKind(final OverviewWidgetKind kind)
    {
        setSuperDescriptor(kind);
    }

    @Override
    public void initialize()
    {
        initKind();
        super.initialize();
    }

    @Override
    protected void collectProperties(final List list)
    {
        super.collectProperties(list);
    }

    /**
     * Adds the fields of this kind to the list, after those of the super kind.
     */
    protected void collectFields(final List list)
    {
        super.collectFields(list);
    }

    public void completeKind()
    {
        super.finish();
    }

    @Override
    public void finish()
    {
        completeKind();
    }

    public boolean isAbstractKind()
    {
        return isAbstract();
    }

    /**
     * Makes a new, empty overview widget of this kind.
     */
    protected BaseItem createBaseItem()
    {
        return (BaseItem) createInstance();
    }
}
