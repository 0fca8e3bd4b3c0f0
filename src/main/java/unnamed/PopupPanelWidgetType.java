package unnamed;

import java.util.List;

/**
 * Descriptor of the popup panel widgets: a described, tagged kind that host panels show.
 */
public abstract class PopupPanelWidgetType extends Described2 implements HostPanelType, Tagged2
{
    /** The shared property list, under the name the popup panel kinds read it by. */
    protected static final List BASE_ITEMS = PROPERTIES;

    protected PopupPanelWidgetType(final String name, final int id)
    {
        super(name, id);
    }

    public abstract void addDefaults();

    protected void applyItems(final List list)
    {
        addProperties(list);
    }

    public abstract Class getContentClass();

    public abstract boolean isVisibleByDefault();

    @Override
    public Class getInstanceClass()
    {
        return getContentClass();
    }
}
