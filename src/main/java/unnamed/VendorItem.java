package unnamed;

/**
 * An item of the library browser that stands for a vendor (VendorBrowserItem): the vendor folders
 * are ordered by its name (VendorOrdering).
 */
public interface VendorItem {
    String getVendorName();
}
