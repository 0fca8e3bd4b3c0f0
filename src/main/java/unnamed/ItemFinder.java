package unnamed;

/**
 * A browser item that finds the items under it (VendorBrowserItem). No member is called through this type.
 */
public interface ItemFinder
{
}
