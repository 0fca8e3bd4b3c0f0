package unnamed;

/**
 * Orders the items of a vendor folder: vendor items by vendor name, ignoring case.
 */
class VendorOrdering implements OrderingRule {
    @Override
    public boolean accepts(final ContentItem item) {
        return item instanceof VendorItem;
    }

    @Override
    public int compare(final Object first, final Object second) {
        return ((VendorItem) first).getVendorName().compareToIgnoreCase(((VendorItem) second).getVendorName());
    }
}
