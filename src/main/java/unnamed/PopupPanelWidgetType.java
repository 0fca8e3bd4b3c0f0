package unnamed;

import java.util.List;

/**
 * Descriptor of the popup panel widgets.
 */
public abstract class PopupPanelWidgetType extends WidgetSpec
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
