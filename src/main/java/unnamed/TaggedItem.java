/*
 * Adds no members to TagHolder; implementers owe only that contract.
 */
package unnamed;

public interface TaggedItem extends TagHolder {
}
