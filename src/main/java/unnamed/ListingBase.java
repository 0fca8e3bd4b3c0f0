package unnamed;

/**
 * Common supertype of Listing; declares no members of its own.
 */
public interface ListingBase {
}
