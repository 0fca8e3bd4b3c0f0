package unnamed;

/**
 * A query for a content item of the library; the vendor folders answer only these
 * (VendorBrowserItem.findChildItem).
 */
public interface ContentQuery extends ItemQuery {
}
