/*
 * Adds no members to VersionHolder; implementers owe only that contract.
 */
package unnamed;

public interface VersionedItem extends VersionHolder {
}
