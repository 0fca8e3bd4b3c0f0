package unnamed;

/**
 * Gives the icon that shows an item.
 */
public interface IconNameProvider
{
    IconSource getIconName(Object item);
}
