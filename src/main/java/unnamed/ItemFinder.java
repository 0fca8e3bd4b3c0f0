package unnamed;

/**
 * A browser item that finds the items under it (VendorBrowserItem): the first child item a query
 * matches, or null.
 */
public interface ItemFinder
{
    ContentItem findChildItem(ItemQuery query);
}
