/*
 * Adds no members; a listener type that only extends BaseListener.
 */
package unnamed;

public interface ItemListener extends BaseListener {
}
