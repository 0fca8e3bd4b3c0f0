package unnamed;

/**
 * Sent when a menu item was invoked; it names the item that sent it.
 */
public class InvokedObject
{
    private final MenuItemData source;

    public InvokedObject(final MenuItemData source)
    {
        this.source = source;
    }

    public MenuItemData getSource()
    {
        return source;
    }
}
