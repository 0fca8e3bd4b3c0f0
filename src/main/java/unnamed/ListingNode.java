package unnamed;

/**
 * Root of the listing types. It has no members of its own; TrackListing adds the tree reads.
 */
public interface ListingNode
{
}
