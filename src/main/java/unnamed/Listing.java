/*
 * Adds no members to ListingBase; implementers owe only that contract.
 */
package unnamed;

public interface Listing extends ListingBase {
}
