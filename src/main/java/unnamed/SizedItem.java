/*
 * Adds no members to SizeHolder; implementers owe only that contract.
 */
package unnamed;

public interface SizedItem extends SizeHolder {
}
