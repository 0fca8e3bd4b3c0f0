package unnamed;

/**
 * A header that names one group of browser items (a navigation target); the browser finds the
 * action that lists the group's items by it.
 */
public interface ItemHeader
{
}
