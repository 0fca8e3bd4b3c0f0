/*
 * Adds no members to StampHolder; implementers owe only that contract.
 */
package unnamed;

public interface Stamped extends StampHolder {
}
