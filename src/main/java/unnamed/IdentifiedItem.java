/*
 * Adds no members to IdHolder; implementers owe only that contract.
 */
package unnamed;

public interface IdentifiedItem extends IdHolder {
}
